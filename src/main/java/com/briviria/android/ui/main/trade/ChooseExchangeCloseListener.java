/*
 * Click listener for the exchange list's back icon that closes the activity it was given by
 * calling finish on it.
 */
package com.briviria.android.ui.main.trade;

import android.view.View;

class ChooseExchangeCloseListener implements View.OnClickListener {
    final ChooseExchangeActivity activity;

    ChooseExchangeCloseListener(ChooseExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
