/*
 * Click handler for the add-remind button; it opens RemindActivity for the pair the detail screen
 * is currently showing.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.view.View;

import com.briviria.android.ui.main.remind.sub.RemindActivity;

class RemindClickListener implements View.OnClickListener {

    final MarketDetailActivity activity;

    RemindClickListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RemindActivity.start(activity, activity.coinInfo);
    }
}
