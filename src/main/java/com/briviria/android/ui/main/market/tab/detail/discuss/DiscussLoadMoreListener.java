/*
 * Load-more handler for the discussion list. Each time the list reaches its end, it asks the
 * fragment's presenter for posts tagged with the host MarketDetailActivity's coin industry.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;

class DiscussLoadMoreListener implements com.aspsine.irecyclerview.listener.OnLoadMoreListener {

    final DiscussFragment  fragment;
    DiscussLoadMoreListener(DiscussFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore() {
        fragment.discussPresenter.loadPostsByTag(((MarketDetailActivity) fragment.getActivity()).getCoinInfo().industry);
    }

}
