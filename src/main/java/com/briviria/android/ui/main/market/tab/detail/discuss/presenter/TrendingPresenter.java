/*
 * Loads trending entries for a coin through an AlertPresenter. The coin id serves both as the
 * query and as the key the callbacks use to drop stale replies.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.presenter;

import app.alert.center.AlertPresenter;
import app.mvp.BasePresenter;

import com.briviria.android.ui.main.market.tab.detail.discuss.view.TrendingView;

public class TrendingPresenter extends BasePresenter<TrendingView> {

    protected AlertPresenter alertPresenter = new AlertPresenter();

    /**
     * Starts at offset 0, and its callback replaces the whole list.
     */
    public void load(String coinId, String cacheKey) {
        alertPresenter.loadTrendingAlerts(cacheKey, coinId, 0, new TrendingLoadCallback(TrendingPresenter.this, coinId));
    }

    /**
     * Uses the adapter's item count as the offset, so with 20 items shown the next request starts
     * at 20. Needs an attached view.
     */
    public void loadMore(String coinId, String cacheKey) {
        alertPresenter.loadTrendingAlerts(cacheKey, coinId, getView().getAdapter().getItemCount(), new TrendingMoreCallback(TrendingPresenter.this, coinId));
    }
}
