package com.aspsine.irecyclerview.listener;

/**
 * Told when an EndlessRecyclerView has been scrolled to its end and should load the next page.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
