package com.briviria.android.ui.main.market.tab.detail.discuss;

import com.aspsine.irecyclerview.listener.OnLoadMoreListener;

/**
 * Loads the page after the items a BaseListFragment shows, for the same key and tag.
 */
class ListLoadMoreListener implements OnLoadMoreListener {

    final BaseListFragment fragment;

    ListLoadMoreListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.presenter.loadMore(fragment.getRequestKey(), fragment.requestTag);
    }
}
