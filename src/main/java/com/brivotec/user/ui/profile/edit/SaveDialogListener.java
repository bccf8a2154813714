/*
 * Answers the save-changes prompt shown on back: confirming submits the form, and cancelling
 * closes the screen and drops the edits.
 */
package com.brivotec.user.ui.profile.edit;

import com.brivotec.user.ui.logout.LogoutDialog;

class SaveDialogListener implements LogoutDialog.LogoutListener {
    final EditProfileActivity activity;

    SaveDialogListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.submitForm();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
