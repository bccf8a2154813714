/*
 * Receives the storage permission answer. Only when it is granted does it open the image picker
 * with request code 7723, which onActivityResult matches when the picker returns.
 */
package com.brivotec.user.ui.profile.edit;

import app.permission.ResultCallback;

import com.brivotec.imagepicker.ImagePickerActivity;

class PermissionListener implements ResultCallback {
    final EditProfileActivity activity;

    PermissionListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished(boolean result) {
        if (result) {
            ImagePickerActivity.start(activity, 7723);
        }
    }
}
