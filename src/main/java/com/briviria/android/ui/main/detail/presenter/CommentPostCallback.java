/*
 * Forwards the comment returned by a post request to the view after base completion handling;
 * nothing is forwarded when the result is null or the presenter is detached.
 */
package com.briviria.android.ui.main.detail.presenter;

import app.http.error.RequestError;
import app.model.FeedItem;
import app.net.callback.CompletionCallback;

class CommentPostCallback extends CompletionCallback<FeedItem> {

    final DetailPresenter presenter;

    CommentPostCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, FeedItem result) {
        super.onComplete(error, result);
        if (result != null && presenter.isAttached()) {
            presenter.getView().onCommentPosted(result);
        }
    }
}
