package com.briviria.android.ui.main.market.tab.detail.discuss;

import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;

import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyStateProvider;

/**
 * Gives the fixed icon and text shown when the coin dynamic list has nothing to show.
 */
class DynamicEmptyProvider implements EmptyStateProvider  {
    final CoinDynamicFragment fragment;
    DynamicEmptyProvider(CoinDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getEmptyIcon() {
        return DrawableRes.empty_price_rise;
    }

    @Override
    public int getEmptyText() {
        return StringRes.empty_coin_dynamic;
    }
}
