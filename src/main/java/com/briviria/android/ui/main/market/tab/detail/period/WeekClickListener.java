/*
 * Picks the week period from the more row and labels the more button with the week string.
 */
package com.briviria.android.ui.main.market.tab.detail.period;

import android.view.View;

import app.resource.drawable.StringRes;

class WeekClickListener implements View.OnClickListener {

    final KlineSelector selector;

    WeekClickListener(KlineSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        selector.selectPeriod("week", StringRes.week);
    }
}
