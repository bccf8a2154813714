/*
 * Click listener for the title bar's right icon: it logs the exchange_connect_tips event, then
 * opens the connection guide dialog for the current account's exchange title.
 */
package com.briviria.android.ui.main.trade;

import android.view.View;

import app.analytics.AnalyticsLogger;
import com.briviria.android.ui.main.dialog.ConnectGuideDialog;

class ConnectTipsClickListener implements View.OnClickListener {
    final ConnectExchangeActivity activity;

    ConnectTipsClickListener(ConnectExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AnalyticsLogger.getInstance().logEvent("exchange_connect_tips");
        new ConnectGuideDialog(activity, activity.account.title).show();
    }
}
