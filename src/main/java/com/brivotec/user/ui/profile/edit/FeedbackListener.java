/*
 * Click listener that opens the feedback screen, using the profile activity as the launching
 * context.
 */
package com.brivotec.user.ui.profile.edit;

import android.view.View;

import com.brivotec.user.ui.feedback.FeedbackActivity;

class FeedbackListener implements View.OnClickListener {
    final EditProfileActivity activity;

    FeedbackListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FeedbackActivity.start(activity);
    }
}
