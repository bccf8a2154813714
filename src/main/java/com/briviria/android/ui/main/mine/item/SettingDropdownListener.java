/*
 * Shows a SocialSharePopup as a dropdown from a SettingItemView row when the row is tapped,
 * building it on the first tap and reusing it afterwards.
 */
package com.briviria.android.ui.main.mine.item;

import android.view.View;

import app.util2.DensityUtils;

import com.briviria.android.ui.main.dialog.SocialSharePopup;

class SettingDropdownListener implements View.OnClickListener {

    final SettingItemView owner;

    SettingDropdownListener(SettingItemView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View v) {
        // The popup is stored on the owner, so later taps reuse the one built with the item bound
        // at the first tap.
        if (this.owner.popup == null) {
            this.owner.popup = new SocialSharePopup(this.owner.context, this.owner.item);
        }

        // Place the popup near the right edge, overlapping the row
        int xoff = DensityUtils.getScreenWidth() - DensityUtils.dp2px(210.0F);
        int yoff = -DensityUtils.dp2px(35.0F);
        this.owner.popup.showAsDropDown(this.owner.rootView, xoff, yoff);
    }
}
