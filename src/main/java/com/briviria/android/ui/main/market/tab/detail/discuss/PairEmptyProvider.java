/*
 * Supplies the icon and message resources for the pairs tab's empty state. The fragment reference
 * is kept but unused here.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;

import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyState;

class PairEmptyProvider implements EmptyState  {

    final CoinPairFragment fragment;
    PairEmptyProvider(CoinPairFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getIconRes(){
        return DrawableRes.empty_coinpair;
    }

    @Override
    public int getTextRes() {
        return StringRes.empty_coin_pair;
    }
}
