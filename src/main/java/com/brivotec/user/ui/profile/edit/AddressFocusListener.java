/*
 * Click listener that moves focus to the address field, puts the cursor at the end of its text and
 * asks for the soft keyboard.
 */
package com.brivotec.user.ui.profile.edit;

import android.view.View;

class AddressFocusListener implements View.OnClickListener {
    final EditProfileActivity activity;

    AddressFocusListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.focusEditText(activity.addressEdit);
    }
}
