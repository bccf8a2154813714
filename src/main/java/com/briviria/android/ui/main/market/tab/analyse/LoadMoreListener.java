/*
 * Forwards the list's end-of-scroll signal to the analyser presenter to fetch the next page.
 */
package com.briviria.android.ui.main.market.tab.analyse;

class LoadMoreListener implements com.aspsine.irecyclerview.listener.OnLoadMoreListener {

    final AnalyserActivity activity;

    LoadMoreListener(AnalyserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.presenter.loadMore();
    }
}
