/*
 * Picks the month period from the more row and labels the more button with the month string.
 */
package com.briviria.android.ui.main.market.tab.detail.period;

import android.view.View;

import app.resource.drawable.StringRes;

class MonthClickListener implements View.OnClickListener {

    final KlineSelector selector;

    MonthClickListener(KlineSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        selector.selectPeriod("month", StringRes.month);
    }
}
