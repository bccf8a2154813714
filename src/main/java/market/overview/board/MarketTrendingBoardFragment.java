/*
 * TrendingCard for the board that supplies its own card layout, its own item layout and the layout
 * parameters of each item. It reports under the dashboard click category, is not trackable and
 * posts no refresh event.
 */
package market.overview.board;

import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import app.util2.DensityUtils;
import app.resource.drawable.CalendarLayoutResources;
import app.dashboard.cards.TrendingCard;
import app.model.CandleGroup;

public class MarketTrendingBoardFragment extends TrendingCard {

    public static Fragment newInstance(CandleGroup candles) {
        MarketTrendingBoardFragment fragment = new MarketTrendingBoardFragment();
        fragment.data = candles;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.board_market_trending_layout;
    }

    @Override
    public LinearLayout.LayoutParams createItemParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(4.0F));
        params.setMargins(DensityUtils.dpToPx(12.0F), 0, DensityUtils.dpToPx(12.0F), 0);
        return params;
    }

    @Override
    protected int getItemLayoutId() {
        return CalendarLayoutResources.board_trending_text_layout;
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
