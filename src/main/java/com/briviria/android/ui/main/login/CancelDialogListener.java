/*
 * Negative button of the exit-login dialog. It only dismisses the dialog, so the login screen
 * stays open.
 */
package com.briviria.android.ui.main.login;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final FbLoginActivity activity;

    CancelDialogListener(FbLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
