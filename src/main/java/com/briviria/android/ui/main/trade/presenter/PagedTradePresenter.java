/*
 * Loads trades page by page. page holds the last page received, and FirstPageCallback and
 * NextPageCallback update it when results arrive.
 */
package com.briviria.android.ui.main.trade.presenter;

import app.mvp.BasePresenter;
import app.trade.api.TradeRepository;
import com.briviria.android.ui.main.trade.view.TradesView;

public class PagedTradePresenter extends BasePresenter<TradesView> {
    private TradeRepository repository;
    /**
     * Package-private so the callbacks can set it; starts at 0.
     */
    int page;

    public PagedTradePresenter() {
        repository = new TradeRepository();
    }

    public void loadNextPage() {
        // Asks for page + 1 without changing page. The counter moves only when a result arrives,
        // so two quick calls ask for the same page.
        repository.loadTrades(page + 1, new NextPageCallback(this));
    }

    public void loadFirstPage() {
        repository.loadTrades(0, new FirstPageCallback(this));
    }
}
