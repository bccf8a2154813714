/*
 * Hides the soft keyboard when the screen's background is tapped, so the user can dismiss it from
 * the username field by tapping outside.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import android.view.View;

import app.util2.DensityUtils;

class RootViewClickListener implements android.view.View.OnClickListener{

    final CompleteProfileActivity completeProfileActivity;

    RootViewClickListener(CompleteProfileActivity completeProfileActivity) {
        this.completeProfileActivity = completeProfileActivity;
    }

    @Override
    public void onClick(View v) {
        DensityUtils.hideKeyboard(completeProfileActivity);
    }
}
