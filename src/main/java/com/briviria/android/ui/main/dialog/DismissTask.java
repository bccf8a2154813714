/*
 * Closes the disclosure notice when the timer fires and records the disclosure as accepted.
 */
package com.briviria.android.ui.main.dialog;

import app.prefs.UserAgreement;

class DismissTask implements Runnable {

    final DiscloseNotifyDialog dialog;

    DismissTask(DiscloseNotifyDialog discloseNotifyDialog) {
        dialog = discloseNotifyDialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        UserAgreement.getInstance().acceptDisclosure();
    }
}
