/*
 * Handles the login tap: it checks the phone field, builds the full number from the activity's
 * area code, asks the presenter to log in with it and the SMS code, then logs an analytics event.
 */
package com.briviria.android.ui.main.login;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.resource.drawable.StringRes;
import app.util.NumericChecker;
import app.util2.ToastUtils;

class LoginClickListener implements View.OnClickListener {
    final TelLoginActivity activity;

    LoginClickListener(TelLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phoneNum = activity.phoneInput.getText().toString().trim();
        // Anything but digits shows a toast and stops before the presenter or analytics are
        // reached.
        if (!NumericChecker.isDigitsOnly(phoneNum)) {
            ToastUtils.showShort(activity, activity.getString(StringRes.phone_invalid_tip));
            return;
        }
        // Plain string concatenation, so area code "1" and input "5551234" give "15551234".
        String phone = (activity.areaCode + phoneNum);
        String code = activity.smsInput.getText().toString().trim();
        activity.presenter.loginWithPhone(phone, code);
        Bundle bundle = new Bundle();
        // getStringExtra returns null when the launching intent carried no "trigger" extra, so the
        // event is then logged with a null value.
        String trigger = activity.getIntent().getStringExtra("trigger");
        bundle.putString("trigger", trigger);
        AnalyticsLogger.getInstance().logEvent("click_login", bundle);
    }
}
