package com.briviria.android.ui.main.detail;

/**
 * Reaching the end of the list requests hot comments for the loaded feed.
 */
class LoadMoreListener implements com.aspsine.irecyclerview.c.b_2 {
    final FeedDetailActivity activity;

    LoadMoreListener(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.presenter.loadHotComments(activity.getFeedType(), activity.feed.id);
    }
}
