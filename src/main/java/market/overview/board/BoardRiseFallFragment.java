/*
 * RankCard for the board that uses the rise/fall list layout and shows every ranked item. A retry
 * only reports a click, the list does not scroll separately from the page, and no refresh event is
 * posted. newInstance sets the rank type and data directly.
 */
package market.overview.board;

import android.support.v4.app.Fragment;

import app.resource.drawable.CalendarLayoutResources;
import app.dashboard.cards.RankCard;
import app.model.GroupData;

public class BoardRiseFallFragment extends RankCard {

    public static Fragment newInstance(int rankType, GroupData data) {
        BoardRiseFallFragment fragment = new BoardRiseFallFragment();
        fragment.rankType = rankType;
        fragment.data = data;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.board_rise_fall_list;
    }

    @Override
    protected void trimToThree() {
        // do nothing
    }

    @Override
    protected void onRetry() {
        reportClick();
    }

    @Override
    protected void setupList() {
        super.setupList();
        // Fixed size and no nested scrolling let the list lay out inside the enclosing scrolling
        // page.
        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(false);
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
