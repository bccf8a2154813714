/*
 * Forwards the list's load-more request to the fragment, which skips it while a refresh is in
 * progress.
 */
package feed.fragment;

class LoadMoreListener implements com.aspsine.irecyclerview.listener.OnLoadMoreListener {
    final FeedFragment fragment;

    LoadMoreListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadMore();
    }
}
