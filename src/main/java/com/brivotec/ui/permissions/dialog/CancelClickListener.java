/*
 * Click handler for the dialog's cancel button; it only dismisses the dialog, with no callback.
 */
package com.brivotec.ui.permissions.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final RequestPermissionDialog dialog;

    CancelClickListener(RequestPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
