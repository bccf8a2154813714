/*
 * After each edit of the SMS code field, enables or disables the login button.
 */
package com.briviria.android.ui.main.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SmsTextWatcher implements TextWatcher {
    final TelLoginActivity activity;

    SmsTextWatcher(TelLoginActivity activity) {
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
        String code = editable.toString().trim();
        // An empty or whitespace-only code always disables login. A non-empty code enables it only
        // when the terms box is checked and a phone number is present; otherwise the button keeps
        // its state.
        if (TextUtils.isEmpty(code)) {
            activity.loginButton.setEnabled(false);
        } else if (activity.agreeCheckBox.isChecked() && !TextUtils.isEmpty(activity.phoneInput.getText().toString().trim())) {
            activity.loginButton.setEnabled(true);
        }
    }
}
