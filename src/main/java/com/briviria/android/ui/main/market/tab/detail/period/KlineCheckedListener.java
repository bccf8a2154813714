/*
 * Handles a radio period choice in the kline picker. It collapses the week/month row, restores the
 * more button's default look, and reports the new period.
 */
package com.briviria.android.ui.main.market.tab.detail.period;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioGroup;

import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;

class KlineCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final KlineSelector selector;

    KlineCheckedListener(KlineSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group sends -1 when it is cleared, as selectPeriod does through clearCheck. No
        // period change is reported then.
        if (checkedId == -1) {
            return;
        }
        // A check of the id last reported is skipped once and lastChecked is reset to -1, so the
        // same id is not reported twice in a row.
        if (selector.lastChecked == checkedId) {
            selector.lastChecked = -1;
            return;
        }
        selector.moreTags.setVisibility(View.GONE);
        selector.moreButton.setText(StringRes.more);
        selector.moreButton.setBackgroundColor(Color.TRANSPARENT);
        selector.moreButton.setTextColor(ContextCompat.getColor(selector.activity, ColorRes.cm_color_7ffffff));
        selector.moreButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.angle_down, 0);

        if (selector.listener != null) {
            selector.listener.onPeriodChanged(selector.periods.get(checkedId));
        }
        // Recorded after notifying, so a repeat event for this id is skipped by the check above.
        selector.lastChecked = checkedId;
    }
}
