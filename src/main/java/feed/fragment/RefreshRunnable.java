/*
 * Prefetches content for the rows currently laid out, but only while the fragment is the page the
 * user sees; several fragment callbacks post it with a short delay.
 */
package feed.fragment;

import app.analytics.feed.FeedPrefetcher;

class RefreshRunnable implements Runnable {
    final FeedFragment fragment;

    RefreshRunnable(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getUserVisibleHint()) {
            FeedPrefetcher.prefetchVisible(fragment.recyclerView.getLayoutManager(), fragment.adapter);
        }
    }
}
