/*
 * Click handler for the tv_add_select button; each click asks the discuss presenter to toggle the
 * pair currently shown.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener {

    final MarketDetailActivity activity;

    FavoriteClickListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.discussPresenter.togglePair(activity.coinInfo);
    }
}
