/*
 * Starts an update through UpdateManager with the dialog's context, then dismisses the dialog, so
 * the context is read while the dialog is still showing.
 */
package com.briviria.android.ui.main.dialog;

import android.view.View;

import app.core.base.ui.page.update.UpdateManager;

class UpdateClickListener implements View.OnClickListener {

    final VersionUpdateDialog dialog;

    UpdateClickListener(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UpdateManager.startUpdate(dialog.getContext());
        dialog.dismiss();
    }

}
