/*
 * Fetches the next batch of transactions for one story when the list reaches its load-more footer,
 * and logs a request event with action "prev".
 */
package com.briviria.android.ui.main.trade.portfolio;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.model.NewsFeed;

import com.aspsine.irecyclerview.listener.OnLoadMoreListener;

class TransactionLoadMoreListener implements OnLoadMoreListener {
    final NewsFeed.Story item;
    final PortfolioBindView owner;

    TransactionLoadMoreListener(PortfolioBindView portfolioBindView, NewsFeed.Story portfolio) {
        this.owner = portfolioBindView;
        this.item = portfolio;
    }

    @Override
    public void onLoadMore() {
        // Sends the cached count, so with 20 items already held for this title the request carries
        // 20.
        this.owner.requester.loadTransactions(this.item.title, this.owner.countTransactions(this.item.title));
        Bundle bundle = new Bundle();
        bundle.putString("action", "prev");
        AnalyticsLogger.getInstance().logEvent("my_portfolio_transactions_request", bundle);
    }
}
