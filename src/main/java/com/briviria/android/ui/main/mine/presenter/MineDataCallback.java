/*
 * Receives the social-app list fetched by MinePresenter and hands it to the presenter's view.
 */
package com.briviria.android.ui.main.mine.presenter;

import app.net.callback.CompletionCallback;
import app.model.TradeInfo;
import app.http.error.RequestError;

import java.util.List;

class MineDataCallback extends CompletionCallback<List<TradeInfo>> {

    final MinePresenter presenter;

    MineDataCallback(MinePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<TradeInfo> data) {
        super.onComplete(error, data);
        // Data is passed on whatever error holds, but only while the presenter is attached, so a
        // detached view gets nothing.
        if (this.presenter.isAttached()) {
            this.presenter.getView().showItems(data);
        }
    }
}
