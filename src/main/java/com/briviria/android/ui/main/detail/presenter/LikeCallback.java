/*
 * Applies a successful like to the shared Post by setting liked and raising shares by one, then
 * broadcasts an event on EventBus and refreshes the view, all only while the presenter is
 * attached.
 */
package com.briviria.android.ui.main.detail.presenter;

import de.greenrobot.event.EventBus;

import app.event.model.NativeEvent;
import app.model.Post;
import app.net.callback.NetworkErrorCallback;

class LikeCallback extends NetworkErrorCallback {

    final DetailPresenter presenter;
    final boolean wasLiked;
    final Post feed;

    LikeCallback(DetailPresenter presenter, Post feed, boolean wasLiked) {
        this.presenter = presenter;
        this.feed = feed;
        this.wasLiked = wasLiked;
    }

    @Override
    protected void onSuccessful(Boolean isSuccess) {
        super.onSuccessful(isSuccess);
        if (presenter.isAttached()) {
            // DetailPresenter uses this callback only when wasLiked is false, so the event takes
            // the like name.
            NativeEvent likeEvent = new NativeEvent(feed, wasLiked ? "feed/feed_cancel_like" : "feed/feed_like");
            feed.liked = true;
            feed.shares = feed.shares + 1;
            EventBus.getDefault().post(likeEvent);
            presenter.getView().onLikeChanged(feed);
        }
    }
}
