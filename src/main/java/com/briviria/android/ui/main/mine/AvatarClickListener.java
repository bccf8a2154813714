/*
 * Routes an avatar tap on MineActivity to MineHomeActivity or FbLoginActivity, depending on the
 * AuthPrefs isNonAndroidUser check.
 */
package com.briviria.android.ui.main.mine;

import android.view.View;

import app.prefs.AuthPrefs;

import com.briviria.android.ui.main.login.FbLoginActivity;
import com.briviria.android.ui.main.mine.home.MineHomeActivity;

class AvatarClickListener implements View.OnClickListener {

    final MineActivity activity;

    AvatarClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mirrors the branch in LoginClickListener; only the second label passed to
        // FbLoginActivity differs.
        if (AuthPrefs.getInstance().isNonAndroidUser()) {
            MineHomeActivity.start(this.activity);
        } else {
            FbLoginActivity.start(this.activity, "me", "click_avatar");
        }
    }
}
