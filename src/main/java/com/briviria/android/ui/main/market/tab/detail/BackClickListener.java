/*
 * Click handler for the back icon that setupHeader wires up; it calls goBackToMain, which may open
 * MainActivity before finishing.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final MarketDetailActivity activity;

    BackClickListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBackToMain();
    }
}
