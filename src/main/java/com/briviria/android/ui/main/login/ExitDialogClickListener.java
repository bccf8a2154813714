/*
 * Opens the exit-confirmation dialog when the cancel view is tapped, the same path the back key
 * takes.
 */
package com.briviria.android.ui.main.login;

import android.view.View;

class ExitDialogClickListener implements View.OnClickListener {
    final FbLoginActivity activity;

    ExitDialogClickListener(FbLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showExitDialog();
    }
}
