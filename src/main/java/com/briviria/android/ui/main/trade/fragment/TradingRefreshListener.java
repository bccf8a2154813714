/*
 * Pull-to-refresh callback for the trades list that reloads the first page and logs the request.
 */
package com.briviria.android.ui.main.trade.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import app.analytics.AnalyticsLogger;

class TradingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TradingFragment fragment;

    TradingRefreshListener(TradingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.presenter.loadFirstPage();

        Bundle bundle = new Bundle();
        // The action value next marks a pull refresh, distinguishing it from load-more, which logs
        // the same event with prev.
        bundle.putString("action", "next");
        AnalyticsLogger.getInstance().logEvent("trading_refresh_request", bundle);
    }
}
