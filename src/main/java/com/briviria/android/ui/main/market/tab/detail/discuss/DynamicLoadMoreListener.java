package com.briviria.android.ui.main.market.tab.detail.discuss;

class DynamicLoadMoreListener implements com.aspsine.irecyclerview.c.b_2 {
    final CoinDynamicFragment fragment;
    DynamicLoadMoreListener(CoinDynamicFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void a() {
        // The next page uses the same tags and symbol as the current list.
        fragment.presenter.loadMore(fragment.getCurrentKey(),  fragment.symbol);
    }
}
