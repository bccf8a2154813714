/*
 * Closes the login screen when the skip view is clicked.
 */
package com.brivotec.user.ui.login;

import android.view.View;

class LoginCloseListener implements View.OnClickListener {
    final DefaultLoginActivity activity;

    LoginCloseListener(DefaultLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
