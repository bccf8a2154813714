/*
 * Delivers the fetched post to the view when loadFeedFromIntent had nothing to show yet; the post
 * is forwarded as received, null included, only while the presenter is attached.
 */
package com.briviria.android.ui.main.detail.presenter;

import app.http.error.RequestError;
import app.model.Post;
import app.net.callback.CompletionCallback;

class FeedLoadCallback extends CompletionCallback<Post> {

    final DetailPresenter presenter;

    FeedLoadCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Post feed) {
        super.onComplete(error, feed);
        if (presenter.isAttached()) {
            presenter.getView().onFeedLoaded(feed);
        }
    }
}
