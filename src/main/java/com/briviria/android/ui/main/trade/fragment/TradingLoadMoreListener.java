/*
 * Load-more callback for the trades list that asks the presenter for the next page and logs the
 * request.
 */
package com.briviria.android.ui.main.trade.fragment;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;

import com.aspsine.irecyclerview.listener.OnLoadMoreListener;

class TradingLoadMoreListener implements OnLoadMoreListener {
    final TradingFragment fragment;

    TradingLoadMoreListener(TradingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.presenter.loadNextPage();

        Bundle bundle = new Bundle();
        // The action value prev marks a load-more request, distinguishing it from pull-to-refresh,
        // which logs the same event with next.
        bundle.putString("action", "prev");
        AnalyticsLogger.getInstance().logEvent("trading_refresh_request", bundle);
    }
}
