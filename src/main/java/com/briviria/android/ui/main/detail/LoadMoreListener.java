/*
 * End-of-list handler whose further pages come from loadHotComments and arrive in
 * onHotCommentsLoaded; the first page comes from loadComments.
 */
package com.briviria.android.ui.main.detail;

class LoadMoreListener implements com.aspsine.irecyclerview.listener.OnLoadMoreListener {
    final FeedDetailActivity activity;

    LoadMoreListener(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.presenter.loadHotComments(activity.getFeedType(), activity.feed.id);
    }
}
