/*
 * Finishes an edit started by RemindPresenter.editAlert: it closes the loading dialog, copies the
 * server's unit, amount and visible into the row's original Stock and redraws it, then logs
 * "status_custom_alert".
 */
package com.briviria.android.ui.main.remind.sub.adapter.holder;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.net.callback.CompletionCallback;
import app.model.Stock;
import app.http.error.RequestError;

import com.briviria.android.ui.main.dialog.LoadingDialog;

class UpdateCallback extends CompletionCallback<Stock> {

    final RemindPresenter presenter;
    final Stock item;

    UpdateCallback(RemindPresenter presenter, Stock item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override public void onComplete(RequestError error, Stock t) {
        super.onComplete(error, t);
        LoadingDialog.dismissLoading();
        // A null result leaves the stock unchanged, and the row is redrawn only while the
        // presenter is still attached.
        if (t != null) {
            item.unit = t.unit;
            item.amount = t.amount;
            item.visible = t.visible;
            if (presenter.isAttached()) {
                presenter.getView().updateItem(item);
            }
        }

        Bundle params = new Bundle();
        params.putString("type", item.suffix);
        // The status depends only on error, so a null error is logged as "success" even when t is
        // null.
        params.putString("status", error == null ? "success" : "fail");
        AnalyticsLogger.getInstance().logEvent("status_custom_alert", params);
    }
}
