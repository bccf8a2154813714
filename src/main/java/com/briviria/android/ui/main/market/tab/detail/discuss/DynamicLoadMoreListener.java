/*
 * Requests the next page of coin events when the list reaches its end, using the fragment's
 * current filter key and symbol.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

class DynamicLoadMoreListener implements com.aspsine.irecyclerview.listener.OnLoadMoreListener {
    final CoinDynamicFragment fragment;
    DynamicLoadMoreListener(CoinDynamicFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore() {
        fragment.presenter.loadMore(fragment.getCurrentKey(),  fragment.symbol);
    }
}
