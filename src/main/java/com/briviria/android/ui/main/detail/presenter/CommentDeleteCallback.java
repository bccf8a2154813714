/*
 * Tells the view which comment was removed once the delete request succeeds, and drops the result
 * if the presenter has been detached.
 */
package com.briviria.android.ui.main.detail.presenter;

import app.model.FeedItem;
import app.http.callback.BooleanResultCallback;

class CommentDeleteCallback extends BooleanResultCallback {

    final DetailPresenter presenter;
    final FeedItem comment;

    CommentDeleteCallback(DetailPresenter presenter, FeedItem comment) {
        this.presenter = presenter;
        this.comment = comment;
    }

    @Override
    protected void onSuccessful(Boolean response) {
        super.onSuccessful(response);
        if (presenter.isAttached()) {
            // The same FeedItem passed to deleteComment is handed back to the view.
            presenter.getView().onCommentDeleted(comment);
        }
    }
}
