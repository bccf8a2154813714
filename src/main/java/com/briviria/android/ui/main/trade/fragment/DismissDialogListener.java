/*
 * Cancel handler for the exchange removal dialog; it only closes the dialog and starts no request.
 */
package com.briviria.android.ui.main.trade.fragment;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final PortfolioBaseFragment fragment;

    DismissDialogListener(PortfolioBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
