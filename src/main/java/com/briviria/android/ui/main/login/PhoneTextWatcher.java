/*
 * After each edit of the phone field, keeps the send-code and login buttons in step with it.
 */
package com.briviria.android.ui.main.login;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.resource.drawable.ColorRes;

class PhoneTextWatcher implements TextWatcher {
    final TelLoginActivity activity;

    PhoneTextWatcher(TelLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String phone = editable.toString().trim();
        // Whitespace-only input counts as empty. Send-code is disabled and greyed out, and login
        // is disabled because it needs a phone number.
        if (TextUtils.isEmpty(phone)) {
            activity.sendCodeButton.setEnabled(false);
            activity.sendCodeButton.setTextColor(ContextCompat.getColor(activity, ColorRes.cm_color_666666));
            activity.loginButton.setEnabled(false);
        } else {
            activity.sendCodeButton.setEnabled(true);
            activity.sendCodeButton.setTextColor(ContextCompat.getColor(activity, ColorRes.cm_color_408EF5));
            // Login is enabled only when the terms box is checked and a code is already entered.
            // Otherwise the login button keeps its current state; it is not disabled.
            if (activity.agreeCheckBox.isChecked() && !TextUtils.isEmpty(activity.smsInput.getText().toString().trim())) {
                activity.loginButton.setEnabled(true);
            }
        }
    }
}
