/*
 * Screen contract for TradePresenter: it receives portfolio, transaction and account results, and
 * supplies getCoinSet, which the presenter calls directly while attached.
 */
package com.briviria.android.ui.main.trade.view;

import app.model.MediaInfo;
import app.model.NewsFeed;
import app.model.StockDetail;
import app.mvp.ApiResult;

import java.util.List;
import java.util.Set;

public interface PortfolioView extends ApiResult {
    void showPortfolio(NewsFeed feed);
    void showTransactions(String coinSymbol, List<StockDetail> transactions);
    void showAccount(MediaInfo account);
    Set<String> getCoinSet(String id);
}
