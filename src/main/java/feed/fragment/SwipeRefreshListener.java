/*
 * Turns a pull-to-refresh gesture into the fragment's refreshFeeds, which a subclass can extend to
 * reload its header content too.
 */
package feed.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FeedFragment feedFragment;

    SwipeRefreshListener(FeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void onRefresh() {
        feedFragment.refreshFeeds();
    }
}
