/*
 * Handles the value confirmed in the custom alert input dialog: it shows a loading indicator, asks
 * the row's presenter to save the new amount, hides the keyboard and logs a "confirm_custom_alert"
 * event tagged with the stock's suffix.
 */
package com.briviria.android.ui.main.remind.sub.adapter.holder;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.model.Stock;

import com.briviria.android.ui.main.dialog.LoadingDialog;
import com.briviria.android.ui.main.dialog.input.InputDialog;

class EditConfirmListener implements InputDialog.ValueListener {
    final RemindViewHolder holder;
    final Stock item;

    EditConfirmListener(RemindViewHolder holder, Stock item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onConfirm(double value) {
        // UpdateCallback closes this loading dialog later, or editAlert closes it straight away
        // when it sends the user to login instead.
        LoadingDialog.showLoading(holder.getContext());
        // The edit and the event type below both use the stock the dialog opened for.
        holder.presenter.editAlert(item, value);

        holder.hideKeyboard();

        Bundle params = new Bundle();
        params.putString("type", item.suffix);
        AnalyticsLogger.getInstance().logEvent("confirm_custom_alert", params);
    }
}
