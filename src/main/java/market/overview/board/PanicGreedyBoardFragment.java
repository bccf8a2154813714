/*
 * GreedyCard for the board that takes a MarketSummary as data, uses the board panic-greedy layout,
 * reports under the dashboard click category, is not trackable and posts no refresh event.
 */
package market.overview.board;

import android.support.v4.app.Fragment;

import app.resource.drawable.CalendarLayoutResources;
import app.dashboard.cards.GreedyCard;
import app.model.MarketSummary;

public class PanicGreedyBoardFragment extends GreedyCard {

    public static Fragment newInstance(MarketSummary summary) {
        PanicGreedyBoardFragment fragment = new PanicGreedyBoardFragment();
        fragment.data = summary;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.board_panic_greedy_layou;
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
