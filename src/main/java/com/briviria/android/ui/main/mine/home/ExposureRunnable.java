/*
 * Posted through the activity's handler 50 ms after loads and after scrolling stops; it passes the
 * list's layout manager and adapter to FeedPrefetcher.prefetchPreceding.
 */
package com.briviria.android.ui.main.mine.home;

import app.analytics.feed.FeedPrefetcher;

class ExposureRunnable implements Runnable {
    final OtherHomeActivity activity;

    ExposureRunnable(OtherHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FeedPrefetcher.prefetchPreceding(this.activity.recyclerView.getLayoutManager(), this.activity.adapter);
    }
}
