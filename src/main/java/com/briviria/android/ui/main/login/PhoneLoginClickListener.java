/*
 * Opens the phone login screen and forwards this screen's from and trigger extras so its analytics
 * carry the same values. It then logs login_via_phone. This screen is not finished, so it stays
 * underneath.
 */
package com.briviria.android.ui.main.login;

import android.view.View;

import app.analytics.AnalyticsLogger;

class PhoneLoginClickListener implements View.OnClickListener {
    final FbLoginActivity activity;

    PhoneLoginClickListener(FbLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TelLoginActivity.start(activity, activity.getIntent().getStringExtra("from"), activity.getIntent()
                .getStringExtra("trigger"));
        AnalyticsLogger.getInstance().logEvent("login_via_phone");
    }
}
