/*
 * Settings-button handler that opens the report dialog for the current post and logs the click
 * with the post's target symbol; ReportSubmitListener handles the submission.
 */
package com.briviria.android.ui.main.detail;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import com.briviria.android.ui.main.dialog.ReportDialog;

class ReportClickListener implements View.OnClickListener {
    final FeedDetailActivity activity;

    ReportClickListener(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The submit listener keeps this object so it can reach the activity and its presenter.
        new ReportDialog(activity, activity.feed, new ReportSubmitListener(this)).show();

        Bundle reportBundle = new Bundle();
        reportBundle.putString("feedType",  this.activity.feed.target.symbol);
        AnalyticsLogger.getInstance().logEvent("click_report_feed", reportBundle);
    }
}
