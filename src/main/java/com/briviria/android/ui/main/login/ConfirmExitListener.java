/*
 * Positive button of the exit-login dialog. It logs click_back_on_login with the screen's from and
 * trigger extras, then finishes the activity.
 */
package com.briviria.android.ui.main.login;

import android.content.DialogInterface;

class ConfirmExitListener implements DialogInterface.OnClickListener {
    final FbLoginActivity activity;

    ConfirmExitListener(FbLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.trackEvent("click_back_on_login");
        activity.finish();
    }
}
