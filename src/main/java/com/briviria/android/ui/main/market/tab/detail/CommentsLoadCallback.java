/*
 * Passes a k-line point list to the view's showMarkets while the presenter is attached, after the
 * base CompletionCallback has handled the result.
 */
package com.briviria.android.ui.main.market.tab.detail;

import app.http.error.RequestError;
import app.net.callback.CompletionCallback;
import app.model.KLinePoint;

import java.util.List;

class CommentsLoadCallback extends CompletionCallback<List<KLinePoint>> {

    final MarketDiscussPresenter presenter;

    CommentsLoadCallback(MarketDiscussPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<KLinePoint> result) {
        // The base class sees the error and result first, before the view is touched.
        super.onComplete(error, result);
        if (presenter.isAttached()) {
            presenter.getView().showMarkets(result);
        }
    }
}
