/*
 * Hands the hot comments requested by loadHotComments to the view after base completion handling,
 * forwarding the list as received, null included, only while the presenter is attached.
 */
package com.briviria.android.ui.main.detail.presenter;

import app.http.error.RequestError;
import app.model.FeedItem;
import app.net.callback.CompletionCallback;

import java.util.List;

class HotCommentsLoadCallback extends CompletionCallback<List<FeedItem>> {

    final DetailPresenter presenter;

    HotCommentsLoadCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<FeedItem> items) {
        super.onComplete(error, items);
        if (presenter.isAttached()) {
            presenter.getView().onHotCommentsLoaded(items);
        }
    }
}
