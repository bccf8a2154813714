/*
 * Share dialog result handler that on success calls saveDraft for the post, bumps its reads field,
 * posts a feed_share_add event and shows the new value in shareCountView; failures do nothing.
 */
package com.briviria.android.ui.main.detail;

import de.greenrobot.event.EventBus;

import app.event.model.NativeEvent;
import app.share.callback.ShareCallback;

class ShareResultCallback implements ShareCallback {
    final ShareClickListener clickListener;

    ShareResultCallback(ShareClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(String platform) {
        clickListener.activity.presenter.saveDraft(clickListener.activity.feed.id);
        NativeEvent fillShareCount = new NativeEvent(clickListener.activity.feed, "feed/feed_share_add");
        clickListener.activity.feed.reads++;
        EventBus.getDefault().post(fillShareCount);
        // For example, reads 4 becomes 5 and the view shows "5"; visibility is not touched here,
        // unlike in bindEvents.
        clickListener.activity.shareCountView.setText(String.valueOf(clickListener.activity.feed.reads));
    }

    @Override
    public void onFailure(String platform, int code, String message) {
    }
}
