/*
 * Runnable run on the UI thread that replaces the post's content blocks with a newly loaded list,
 * refreshes row 0 and schedules a refresh of row 1 after 600 ms.
 */
package com.briviria.android.ui.main.detail;

import java.lang.ref.WeakReference;
import java.util.List;

class CommentsUpdater implements Runnable {
    final List comments;
    final FeedDetailActivity activity;

    CommentsUpdater(FeedDetailActivity activity, List comments) {
        this.activity = activity;
        this.comments = comments;
    }

    @Override
    public void run() {
        activity.feed.options.clear();
        activity.feed.options.addAll(comments);
        activity.adapter.notifyItemChanged(0);
        // The weak reference lets the delayed task do nothing if the adapter is gone, and
        // onDestroy also clears this handler's queue.
        activity.handler.postDelayed(new FeedDetailActivity.NotifyAdapterTask(new WeakReference<>(activity.adapter)), 600);
    }
}
