/*
 * Schedules the fragment's shared refreshTask 50 ms after the list comes to rest, so prefetching
 * runs for the rows left on screen rather than during scrolling.
 */
package feed.fragment;

import android.support.v7.widget.RecyclerView;

class FeedScrollListener extends RecyclerView.OnScrollListener {
    final FeedFragment fragment;

    FeedScrollListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.handler.postDelayed(fragment.refreshTask, 50);
        }
    }
}
