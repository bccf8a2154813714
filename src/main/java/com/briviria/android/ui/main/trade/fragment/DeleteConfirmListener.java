/*
 * Confirm handler for the dialog that PortfolioBaseFragment shows on an ExchangeRemoveEvent: it
 * asks the fragment's presenter to load the account for the event's exchange id, closes the
 * dialog, and shows a loading indicator that the fragment's showAccount later dismisses.
 */
package com.briviria.android.ui.main.trade.fragment;

import android.content.DialogInterface;

import com.briviria.android.ui.main.dialog.LoadingDialog;
import com.briviria.android.ui.main.trade.event.ExchangeRemoveEvent;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final PortfolioBaseFragment fragment;
    final ExchangeRemoveEvent event;

    DeleteConfirmListener(PortfolioBaseFragment fragment, ExchangeRemoveEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The presenter is read from the fragment at click time, so it must have been created by
        // initViews before the dialog's confirm button is pressed.
        this.fragment.presenter.loadAccount(event.exchangeId);
        dialog.dismiss();

        LoadingDialog.showLoading(this.fragment.getContext());
    }
}
