/*
 * Handles clicks on the logout dialog's two buttons. It always dismisses the dialog first, then
 * tells the dialog's listener, if one is set, whether yes or cancel was pressed.
 */
package com.brivotec.user.ui.logout;

import android.view.View;

import app.core.user.R;

class ClickHandler implements View.OnClickListener {
    final LogoutDialog dialog;

    ClickHandler(LogoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        dialog.dismiss();
        if (id == R.id.tv_yes) {
            if (dialog.listener != null) {
                dialog.listener.onConfirm();
            }
        } else if (id == R.id.tv_cancel) {
            if (dialog.listener != null) {
                dialog.listener.onCancel();
            }
        }
    }
}
