/*
 * Handles the send-code tap: it validates the phone digits, asks the presenter to send an SMS code
 * to the area-code-prefixed number, greys out and disables the button, and starts a countdown on
 * the activity's handler. The handler and the countdown value live on the activity and are shared
 * across taps. An analytics event is logged last.
 */
package com.briviria.android.ui.main.login;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;
import app.util.NumericChecker;
import app.util2.ToastUtils;

class SendCodeClickListener implements View.OnClickListener {
    final TelLoginActivity activity;

    SendCodeClickListener(TelLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phoneNum = activity.phoneInput.getText().toString().trim();
        if (!NumericChecker.isDigitsOnly(phoneNum)) {
            ToastUtils.showShort(activity, activity.getString(StringRes.phone_invalid_tip));
            return;
        }
        String phone = (activity.areaCode + phoneNum);
        activity.presenter.sendSmsCode(phone);
        // The button stays disabled until the activity's countdown handler re-enables it, which
        // blocks repeated sends.
        activity.sendCodeButton.setEnabled(false);
        activity.sendCodeButton.setTextColor(ContextCompat.getColor(activity, ColorRes.cm_color_666666));

        // Starts the resend countdown, ticking once per second
        if (activity.countdownHandler == null) {
            // Created lazily once and reused on later taps.
            activity.countdownHandler = activity.new CountdownHandler();
        }
        // Reset before the first delayed message, so the countdown always restarts from 10.
        activity.countdown = 10;
        activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);

        Bundle bundle = new Bundle();
        String trigger = activity.getIntent().getStringExtra("trigger");
        bundle.putString("trigger", trigger);
        AnalyticsLogger.getInstance().logEvent("click_get_code", bundle);
    }
}
