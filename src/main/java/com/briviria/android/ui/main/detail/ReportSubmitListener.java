/*
 * Receives the chosen reason codes and description from the report dialog, sends them to the
 * presenter for the current post, and logs the submission with post id, author id and reasons. It
 * reaches the activity through the ReportClickListener it was built with, held in the field named
 * presenter.
 */
package com.briviria.android.ui.main.detail;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import com.briviria.android.ui.main.dialog.ReportDialog;

import java.util.ArrayList;
import java.util.List;

class ReportSubmitListener implements ReportDialog.OnReportSubmitListener {
    final ReportClickListener presenter;

    ReportSubmitListener(ReportClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReportSubmit(List<Integer> reasons, String description) {
        // The report request is sent before the analytics bundle is built.
        presenter.activity.presenter.reportFeed(presenter.activity.getFeedType(), presenter.activity.feed.id, reasons, description);
        Bundle reportBundle = new Bundle();
        reportBundle.putString("feedType",  presenter.activity.feed.target.symbol);
        reportBundle.putString("feed_id",  presenter.activity.feed.id);
        reportBundle.putString("user_id",  presenter.activity.feed.author.userId);
        // putIntegerArrayList takes an ArrayList, so this cast needs the dialog to supply reasons
        // as one.
        reportBundle.putIntegerArrayList("reason", (ArrayList<Integer>) reasons);
        AnalyticsLogger.getInstance().logEvent("submit_report_feed", reportBundle);
    }
}
