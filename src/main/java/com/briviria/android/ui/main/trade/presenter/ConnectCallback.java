package com.briviria.android.ui.main.trade.presenter;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.MediaInfo;

/**
 * Passes the saved account, or null on failure, to the view while the presenter is attached.
 */
class ConnectCallback implements ResultListener<MediaInfo> {
    final ConnectPresenter presenter;

    ConnectCallback(ConnectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, MediaInfo account) {
        if (presenter.isAttached()) {
            presenter.getView().onConnectResult(error == null ? account : null);
        }
    }
}
