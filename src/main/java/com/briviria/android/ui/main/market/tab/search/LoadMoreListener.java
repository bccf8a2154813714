/*
 * Fetches the next page for the last keyword when the list reaches its end, using the number of
 * items already shown as the offset.
 */
package com.briviria.android.ui.main.market.tab.search;

class LoadMoreListener implements com.aspsine.irecyclerview.listener.OnLoadMoreListener {

    final SearchActivity activity;

    LoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.presenter.search(activity.lastKeyword, activity.adapter.getItemCount());
    }

}
