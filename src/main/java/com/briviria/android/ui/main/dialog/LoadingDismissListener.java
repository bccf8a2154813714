/*
 * Clears LoadingDialog's static slot whenever the loading dialog is dismissed, including by the
 * back key. A later dismissLoading then finds nothing to dismiss.
 */
package com.briviria.android.ui.main.dialog;

import android.content.DialogInterface;

class LoadingDismissListener implements DialogInterface.OnDismissListener {

    final LoadingDialog dialog;

    LoadingDismissListener(LoadingDialog loadingDialog) {
        dialog = loadingDialog;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        LoadingDialog.instance = null;
    }
}
