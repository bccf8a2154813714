/*
 * DistributionCard for the board that takes a TagSection as its data, reports under the dashboard
 * click category, is not trackable and posts no refresh event.
 */
package market.overview.board;

import android.support.v4.app.Fragment;

import app.dashboard.cards.DistributionCard;
import app.model.TagSection;

public class BoardListFragment extends DistributionCard {

    public static Fragment newInstance(TagSection boardList) {
        BoardListFragment fragment = new BoardListFragment();
        fragment.data = boardList;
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
