/*
 * Publish-button handler that posts the trimmed input text; the input's tag supplies the comment
 * being replied to, or null for a top-level comment.
 */
package com.briviria.android.ui.main.detail;

import android.text.TextUtils;
import android.view.View;

import app.model.FeedItem;

class SendCommentListener implements View.OnClickListener {
    final FeedDetailActivity activity;

    SendCommentListener(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String content = activity.commentInput.getText().toString().trim();
        // Empty or whitespace-only input sends nothing.
        if(!TextUtils.isEmpty(content)) {
            activity.presenter.postComment(activity.getFeedType(), (FeedItem)activity.commentInput.getTag(), activity.feed, content);
        }
    }
}
