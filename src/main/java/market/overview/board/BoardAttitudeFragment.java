/*
 * Board version of AttitudeCard that uses its own layout, a BoardAttitudeAdapter and a vertical
 * LinearLayoutManager. A tap on the whole card or on any row opens AnalyserActivity and reports
 * the click. It reports under the dashboard click category, is not trackable and posts no refresh
 * event. newInstance sets the ScoreBoard as data.
 */
package market.overview.board;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import app.resource.drawable.CalendarLayoutResources;
import app.dashboard.cards.AttitudeCard;
import app.market.trending.adapter.AttitudeAdapter;
import app.board.attitude.BoardAttitudeAdapter;
import app.model.ScoreBoard;

public class BoardAttitudeFragment extends AttitudeCard {

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.board_big_v_attitude_layout;
    }

    @Override
    protected void bindData() {
        // The list is fixed in size and has nested scrolling turned off, so it does not scroll
        // separately from the enclosing page. Both click listeners are set after the base binding.
        super.bindData();
        attitudeList.setHasFixedSize(true);
        attitudeList.setNestedScrollingEnabled(false);
        rootView.setOnClickListener(new AnalyseClickListener(this));
        attitudeAdapter.setItemClickListener(new AnalyseItemClickListener(this));
    }

    @Override
    protected AttitudeAdapter createAdapter() {
        return new BoardAttitudeAdapter();
    }

    @Override
    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public static Fragment newInstance(ScoreBoard scoreBoard) {
        BoardAttitudeFragment fragment = new BoardAttitudeFragment();
        // The data is set directly on the field rather than passed through fragment arguments.
        fragment.data = scoreBoard;
        return fragment;
    }

    @Override
    protected String getClickCategory() {
        return "click_category_of_dashboard";
    }

    @Override
    public boolean isTrackable() {
        return false;
    }

    @Override
    protected void postRefreshEvent() {

    }
}
