/*
 * Applies a successful like or unlike to the discussion model, then redraws the row if the
 * presenter still has a view.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import app.model.CategoryItem;
import app.net.callback.NetworkErrorCallback;

class DiscussionLikeCallback extends NetworkErrorCallback {

    final CategoryItem discussion;
    final CommentLikePresenter presenter;
    final boolean wasLiked;

    DiscussionLikeCallback(CommentLikePresenter presenter, CategoryItem discussion, boolean wasLiked) {
        this.presenter = presenter;
        this.discussion = discussion;
        this.wasLiked = wasLiked;
    }

    @Override
    protected void onSuccessful(Boolean data) {
        super.onSuccessful(data);
        discussion.read = !discussion.read;
        if (wasLiked) {
            // wasLiked was captured when the request was sent: a count of 5 becomes 4 after an
            // unlike and 6 after a like.
            discussion.sortOrder--;
        } else {
            discussion.sortOrder++;
        }
        // The model changes even when the presenter is detached; only the redraw is skipped.
        if (presenter.isAttached()) {
            presenter.getView().updateLike(discussion);
        }
    }
}
