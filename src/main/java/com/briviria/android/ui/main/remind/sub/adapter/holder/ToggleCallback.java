/*
 * Finishes a toggle started by RemindPresenter.toggleAlert. A null result flips the stock's
 * visible flag back and redraws it while the presenter still has a view; a non-null result posts
 * AlertToggleFailedEvent on the default EventBus.
 */
package com.briviria.android.ui.main.remind.sub.adapter.holder;

import de.greenrobot.event.EventBus;

import app.core.base.event.AlertToggleFailedEvent;
import app.model.Stock;
import app.http.callback.ResultListener;
import app.http.error.RequestError;

class ToggleCallback implements ResultListener<Stock> {

    final RemindPresenter presenter;
    final Stock item;

    ToggleCallback(RemindPresenter presenter, Stock item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override public void onComplete(RequestError error, Stock data) {
        if (data == null) {
            item.visible = !item.visible;
            if (presenter.isAttached()) {
                presenter.getView().updateItem(item);
            }
        } else {
            EventBus.getDefault().post(new AlertToggleFailedEvent());
        }
    }
}
