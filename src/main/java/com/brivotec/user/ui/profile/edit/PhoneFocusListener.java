/*
 * Click listener that focuses the phone field, places the cursor at its end, and asks for the soft
 * keyboard.
 */
package com.brivotec.user.ui.profile.edit;

import android.view.View;

class PhoneFocusListener implements View.OnClickListener {
    final EditProfileActivity activity;

    PhoneFocusListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.focusEditText(activity.phoneEdit);
    }
}
