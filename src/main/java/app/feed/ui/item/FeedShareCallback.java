/*
 * Reacts to a completed share started by ShareClickListener. It marks the event as not coalescable
 * and raises the current post's reads count by one. It then posts a feed_share_add event,
 * refreshes the share label and reports the share through the presenter.
 */
package app.feed.ui.item;

import de.greenrobot.event.EventBus;

import app.event.model.NativeEvent;
import app.share.callback.ShareCallback;

class FeedShareCallback implements ShareCallback {
    final ShareClickListener owner;

    FeedShareCallback(ShareClickListener shareClickListener) {
        this.owner = shareClickListener;
    }

    @Override
    public void onSuccess(String str) {
        NativeEvent nativeEvent = new NativeEvent(this.owner.holder.mFeed, "feed/feed_share_add");
        nativeEvent.canCoalesce = false;
        // The count is raised before posting, so receivers that read the post see the new value.
        this.owner.holder.mFeed.reads++;
        EventBus.getDefault().post(nativeEvent);
        this.owner.holder.updateShareButton(this.owner.holder.mFeed);
        this.owner.holder.mActionPresenter.saveDraft(this.owner.holder.mFeed.id);
    }

    @Override
    public void onFailure(String str, int i, String str2) {
    }
}
