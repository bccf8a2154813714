/*
 * Comment-count click handler that scrolls row 1, the first row after the post content, to the
 * top. The cast relies on the LinearLayoutManager set in bindEvents.
 */
package com.briviria.android.ui.main.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

class ScrollToCommentsListener implements View.OnClickListener {
    final FeedDetailActivity activity;

    ScrollToCommentsListener(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((LinearLayoutManager)activity.commentList.getLayoutManager()).scrollToPositionWithOffset(1, 0);
    }
}
