/*
 * Submit handler on DiscussDetailActivity: it sends the trimmed inline text as a reply to the
 * current discussion and logs the submit.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsLogger;

class SubmitClickListener implements View.OnClickListener {

    final DiscussDetailActivity activity;

    SubmitClickListener(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only text sends and logs nothing.
        if (!TextUtils.isEmpty(activity.commentInput.getText().toString().trim())) {
            activity.replyPresenter.reply(activity.discussion, activity.commentInput.getText().toString().trim());
            Bundle bundle = new Bundle();
            // Here the pairs value comes straight from the activity's pairs field rather than
            // being built from industry and area.
            bundle.putString("pairs", activity.pairs);
            AnalyticsLogger.getInstance().logEvent("submit_discussion", bundle);
        }
    }
}
