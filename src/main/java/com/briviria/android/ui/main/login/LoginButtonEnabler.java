/*
 * Keeps the login button's enabled state in step with a checkbox and the phone and SMS code
 * fields.
 */
package com.briviria.android.ui.main.login;

import android.text.TextUtils;
import android.widget.CompoundButton;

class LoginButtonEnabler implements CompoundButton.OnCheckedChangeListener {

    final TelLoginActivity activity;

    LoginButtonEnabler(TelLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Enables only when the box is checked and both fields are non-blank after trimming; this
        // runs on checkbox changes alone, so typing or clearing a field does not update the button
        // until the box is toggled again.
        if (isChecked
                && !TextUtils.isEmpty(activity.phoneInput.getText().toString().trim())
                && !TextUtils.isEmpty(activity.smsInput.getText().toString().trim())) {
            activity.loginButton.setEnabled(true);
        } else {
            activity.loginButton.setEnabled(false);
        }
    }
}
