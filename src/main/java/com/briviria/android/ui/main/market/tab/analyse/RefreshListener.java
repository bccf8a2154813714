/*
 * Forwards a swipe-to-refresh gesture to the analyser presenter to reload the list from the start.
 */
package com.briviria.android.ui.main.market.tab.analyse;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final AnalyserActivity activity;

    RefreshListener(AnalyserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.refresh();
    }
}
