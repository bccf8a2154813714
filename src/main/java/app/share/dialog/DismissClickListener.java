/*
 * Click handler that closes its ShareDialogFragment. initContent attaches one to the cancel view.
 */
package app.share.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ShareDialogFragment dialog;

    DismissClickListener(ShareDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Allowing state loss means a click after the host has saved its state closes the dialog
        // instead of throwing.
        dialog.dismissAllowingStateLoss();
    }
}
