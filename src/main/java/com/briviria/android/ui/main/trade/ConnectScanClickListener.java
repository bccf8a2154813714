/*
 * Click listener for the scan button that starts the QR scanner of the activity it was given.
 */
package com.briviria.android.ui.main.trade;

import android.view.View;

class ConnectScanClickListener implements View.OnClickListener {
    final ConnectExchangeActivity activity;

    ConnectScanClickListener(ConnectExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showScanner();
    }
}
