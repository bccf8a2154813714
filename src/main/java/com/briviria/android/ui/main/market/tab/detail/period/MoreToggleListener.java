/*
 * Opens or closes the more row of the kline picker. When it opens, it hides whichever of week or
 * month is already chosen, so only the other can be picked.
 */
package com.briviria.android.ui.main.market.tab.detail.period;

import android.view.View;

import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;

class MoreToggleListener implements View.OnClickListener {

    final KlineSelector selector;

    MoreToggleListener(KlineSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        // Closing just hides the row and points the arrow down.
        if (selector.moreTags.getVisibility() == View.VISIBLE) {
            selector.moreTags.setVisibility(View.GONE);
            selector.moreButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.angle_down, 0);
        } else {
            // Compares the button label with the localized strings. A label showing week shows
            // only month, and with the default more label both choices appear.
            if (selector.moreButton.getText().toString().equalsIgnoreCase(selector.activity.getString(StringRes.week))) {
                selector.weekButton.setVisibility(View.GONE);
                selector.monthButton.setVisibility(View.VISIBLE);
            } else if (selector.moreButton.getText().toString().equalsIgnoreCase(selector.activity.getString(StringRes.month))) {
                selector.monthButton.setVisibility(View.GONE);
                selector.weekButton.setVisibility(View.VISIBLE);
            } else {
                selector.weekButton.setVisibility(View.VISIBLE);
                selector.monthButton.setVisibility(View.VISIBLE);
            }
            // The arrow points up while the row is open.
            selector.moreTags.setVisibility(View.VISIBLE);
            selector.moreButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.angle_up, 0);
        }
    }
}
