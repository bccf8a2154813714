/*
 * Forwards a click to the feedback screen's initPresenter().
 */
package com.brivotec.user.ui.feedback;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    SubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initPresenter();
    }
}
