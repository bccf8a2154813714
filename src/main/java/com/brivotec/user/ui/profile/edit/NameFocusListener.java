/*
 * Click listener that focuses the name field, places the cursor at its end, and asks for the soft
 * keyboard.
 */
package com.brivotec.user.ui.profile.edit;

import android.view.View;

class NameFocusListener implements View.OnClickListener {
    final EditProfileActivity activity;

    NameFocusListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.focusEditText(activity.nameEdit);
    }
}
