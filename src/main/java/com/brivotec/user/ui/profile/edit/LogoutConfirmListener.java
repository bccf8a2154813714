/*
 * Answers the logout prompt: confirming logs the user out through the activity and presenter, and
 * cancelling leaves everything as it is.
 */
package com.brivotec.user.ui.profile.edit;

import com.brivotec.user.ui.logout.LogoutDialog;

class LogoutConfirmListener implements LogoutDialog.LogoutListener {
    final EditProfileActivity activity;

    LogoutConfirmListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.logout();
    }

    @Override
    public void onCancel() {

    }
}
