/*
 * Forwards a click on the view it is set on to the feedback screen's validateAndSubmit().
 */
package com.brivotec.user.ui.feedback;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    ClearClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateAndSubmit();
    }
}
