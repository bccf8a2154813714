/*
 * Passes the loaded list of latest comments to the view while the presenter is attached. Unlike
 * the post callback, it forwards the result even when that result is null, so onCommentsLoaded
 * must accept null.
 */
package com.briviria.android.ui.main.detail.presenter;

import app.http.error.RequestError;
import app.model.FeedItem;
import app.net.callback.CompletionCallback;

import java.util.List;

class CommentsLoadCallback extends CompletionCallback<List<FeedItem>> {

    final DetailPresenter presenter;

    CommentsLoadCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<FeedItem> result) {
        super.onComplete(error, result);
        if (presenter.isAttached()) {
            presenter.getView().onCommentsLoaded(result);
        }
    }
}
