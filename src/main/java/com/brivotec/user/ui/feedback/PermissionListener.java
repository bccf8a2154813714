package com.brivotec.user.ui.feedback;

import app.permission.ResultCallback;

import com.brivotec.imagepicker.ImagePickerActivity;

/**
 * Once storage may be read, opens the image picker; its pick comes back to FeedbackActivity under
 * request code 8989.
 */
class PermissionListener implements ResultCallback {
    final FeedbackActivity activity;

    PermissionListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished(boolean granted) {
        if (granted) {
            ImagePickerActivity.start(activity, 8989);
        }
    }
}
