/*
 * Handles the login button on MineActivity, opening MineHomeActivity when AuthPrefs reports
 * isNonAndroidUser and FbLoginActivity otherwise.
 */
package com.briviria.android.ui.main.mine;

import android.view.View;

import app.prefs.AuthPrefs;

import com.briviria.android.ui.main.login.FbLoginActivity;
import com.briviria.android.ui.main.mine.home.MineHomeActivity;

class LoginClickListener implements View.OnClickListener {

    final MineActivity activity;

    LoginClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes click_login_btn here, where the avatar tap passes click_avatar.
        if (!AuthPrefs.getInstance().isNonAndroidUser()) {
            FbLoginActivity.start(this.activity, "me", "click_login_btn");
        } else {
            MineHomeActivity.start(this.activity);
        }
    }
}
