/*
 * Logs a back-click analytics event and then closes the publish screen, without keeping any of its
 * input.
 */
package com.briviria.android.ui.main.disclose;

import android.view.View;

import app.analytics.AnalyticsLogger;

class PublishBackListener implements View.OnClickListener {
    final PublishDiscloseActivity activity;

    PublishBackListener(PublishDiscloseActivity self) {
        activity = self;
    }

    @Override
    public void onClick(View v) {
        AnalyticsLogger.getInstance().logEvent("click_back_on_post_disclose");
        activity.finish();
    }
}
