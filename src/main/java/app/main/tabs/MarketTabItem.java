package app.main.tabs;

import android.support.v4.app.Fragment;

import app.market.tab.MarketTrendingFragment;

class MarketTabItem extends TabItem {
    final TabManager host;

    MarketTabItem(TabManager host, int iconRes, int titleRes) {
        super(iconRes, titleRes);
        this.host = host;
    }

    @Override
    protected Fragment createFragment() {
        // Runs only when TabItem.getFragment has no cached fragment, so later switches reuse the
        // result.
        return MarketTrendingFragment.newInstance();
    }
}
