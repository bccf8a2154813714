/*
 * Passes a k-line point list to the view's showRecords, but only while the presenter is still
 * attached.
 */
package com.briviria.android.ui.main.market.tab.detail;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.KLinePoint;

import java.util.List;

class CommentListCallback implements ResultListener<List<KLinePoint>> {

    final MarketDiscussPresenter presenter;

    CommentListCallback(MarketDiscussPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<KLinePoint> result) {
        // The result goes through even when empty or on error; showRecords decides whether
        // anything is redrawn.
        if (presenter.isAttached()) {
            presenter.getView().showRecords(result);
        }
    }
}
