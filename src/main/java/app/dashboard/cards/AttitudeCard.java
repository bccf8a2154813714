/*
 * newInstance stores the board data, and DashboardCard.initViews calls bindData once that data is
 * set. bindData shows the icon and the wins/draws/losses line, then fills a horizontal list with
 * the records. createAdapter and createLayoutManager are overridable hooks for the list.
 */
package app.dashboard.cards;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.market.trending.adapter.AttitudeAdapter;
import app.model.ScoreBoard;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;

/** Expert board: the experts' long/short calls with their 30-day wins and losses. */
public class AttitudeCard extends DashboardCard<ScoreBoard> {
    protected RecyclerView attitudeList;
    protected AttitudeAdapter attitudeAdapter;

    public static android.support.v4.app.Fragment newInstance(ScoreBoard data) {
        AttitudeCard card = new AttitudeCard();
        card.data = data;
        return card;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.card_attitude_layout;
    }

    protected AttitudeAdapter createAdapter() {
        return new AttitudeAdapter();
    }

    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    protected void bindData() {
        if (iconView != null) {
            iconView.setImageResource(DrawableRes.icon_big_v);
        }
        TextView attitude = findView(ViewIds.tv_attitude);
        if (attitude != null) {
            // For example, wins 12, draws 3 and losses 5 show as "12 / 3 / 5".
            attitude.setText(data.wins + " / " + data.draws + " / " + data.loses);
        }
        attitudeList = findView(ViewIds.rv_attitude);
        // A new adapter on each bind keeps records from being appended twice to the same list.
        attitudeAdapter = createAdapter();
        // The layout must hold rv_attitude, since this view is used without a null check.
        attitudeList.setLayoutManager(createLayoutManager());
        attitudeList.setAdapter(attitudeAdapter);
        attitudeAdapter.appendItems(data.records);
    }
}
