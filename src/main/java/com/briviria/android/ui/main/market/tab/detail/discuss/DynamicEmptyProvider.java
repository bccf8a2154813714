/*
 * Supplies the icon and message resources that CoinDynamicFragment's empty-state controller shows.
 * The fragment reference is kept but unused here.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;

import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyState;

class DynamicEmptyProvider implements EmptyState  {
    final CoinDynamicFragment fragment;
    DynamicEmptyProvider(CoinDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getIconRes() {
        return DrawableRes.empty_price_rise;
    }

    @Override
    public int getTextRes() {
        return StringRes.empty_coin_dynamic;
    }
}
