/*
 * Starts login with the provider LoginCenter finds under "sms". A null lookup result takes
 * setPermissionCallback's null branch.
 */
package com.brivotec.user.ui.login;

import android.view.View;

import app.login.LoginCenter;

class SmsLoginClickListener implements View.OnClickListener {
    final DefaultLoginActivity activity;

    SmsLoginClickListener(DefaultLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setPermissionCallback(LoginCenter.getInstance().findProvider("sms"));
    }
}
