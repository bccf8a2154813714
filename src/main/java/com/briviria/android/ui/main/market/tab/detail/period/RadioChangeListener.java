/*
 * Reports every checked change of the average picker as a period string. It does no filtering, so
 * an unmapped id or -1 is reported as null.
 */
package com.briviria.android.ui.main.market.tab.detail.period;

import android.widget.RadioGroup;

class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {

    final AverageSelector selector;

    RadioChangeListener(AverageSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (selector.listener != null) {
            selector.listener.onPeriodChanged(selector.periods.get(checkedId));
        }
    }
}
