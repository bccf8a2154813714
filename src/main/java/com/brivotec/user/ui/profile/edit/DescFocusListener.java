/*
 * Click listener that focuses the description field, places the cursor at its end, and asks for
 * the soft keyboard.
 */
package com.brivotec.user.ui.profile.edit;

import android.view.View;

class DescFocusListener implements View.OnClickListener {
    final EditProfileActivity activity;

    DescFocusListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.focusEditText(activity.descEdit);
    }
}
