/*
 * Click handler for the OK button. It dismisses the dialog first, then forwards the same click to
 * okListener if one is set.
 */
package com.brivotec.ui.permissions.dialog;

import android.view.View;

class OkClickListener implements View.OnClickListener {
    final RequestPermissionDialog dialog;

    OkClickListener(RequestPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.okListener != null) {
            dialog.okListener.onClick(v);
        }
    }
}
