/*
 * Click listener that holds a FeedbackActivity and closes it with finish when its view is clicked.
 */
package com.brivotec.user.ui.feedback;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final FeedbackActivity activity;

    BackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
