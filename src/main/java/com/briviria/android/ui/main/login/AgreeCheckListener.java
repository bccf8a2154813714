/*
 * Enables the login button while the agreement box is checked and disables it when the box is
 * unchecked.
 */
package com.briviria.android.ui.main.login;

import android.widget.CompoundButton;

class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final FbLoginActivity activity;

    AgreeCheckListener(FbLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.fbLoginButton.setEnabled(isChecked);
    }
}
