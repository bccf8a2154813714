package app.feed.ui.item;

import de.greenrobot.event.EventBus;

import app.event.model.NativeEvent;
import app.model.Post;
import app.net.callback.NetworkErrorCallback;

/**
 * Applies a confirmed like or unlike to the post. On success it changes the post's shares count
 * and liked flag, posts a feed_like or feed_cancel_like event, and asks the presenter's view to
 * redraw.
 */
class LikeCallback extends NetworkErrorCallback {
    final Post feed;
    final boolean liked;
    final FeedPresenter presenter;

    LikeCallback(FeedPresenter feedPresenter, Post post, boolean z) {
        this.presenter = feedPresenter;
        this.feed = post;
        this.liked = z;
    }

    @Override
    protected void onSuccessful(Boolean bool) {
        NativeEvent nativeEvent = new NativeEvent(this.feed, this.liked ? "feed/feed_like" : "feed/feed_cancel_like", NativeEvent.EventSource.FROM_NATIVE);
        nativeEvent.canCoalesce = false;
        // Example: shares 4 with a like request gives 5 and liked true. An unlike request from 5
        // gives 4 and liked false.
        if (this.liked) {
            this.feed.shares++;
            this.feed.liked = true;
        } else {
            this.feed.shares--;
            this.feed.liked = false;
        }
        EventBus.getDefault().post(nativeEvent);
        this.presenter.getView().onLikeStatusChanged(this.feed);
    }
}
