/*
 * Starts login with the provider bound to one button when that button is clicked, through the
 * activity's setPermissionCallback.
 */
package com.brivotec.user.ui.login;

import android.view.View;

import app.login.LoginProvider;

class PlatformClickListener implements View.OnClickListener {
    final LoginProvider platform;
    final DefaultLoginActivity activity;

    PlatformClickListener(DefaultLoginActivity activity, LoginProvider platform) {
        this.activity = activity;
        this.platform = platform;
    }

    @Override
    public void onClick(View v) {
        activity.setPermissionCallback(platform);
    }
}
