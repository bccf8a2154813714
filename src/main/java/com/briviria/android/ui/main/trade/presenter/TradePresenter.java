/*
 * Presenter for PortfolioView: each method starts a repository request, and a callback class for
 * that request routes the result back to the view.
 */
package com.briviria.android.ui.main.trade.presenter;

import app.mvp.BasePresenter;
import app.trade.api.TradeRepository;
import com.briviria.android.ui.main.trade.view.PortfolioView;

import java.util.Set;

public class TradePresenter extends BasePresenter<PortfolioView> {
    private TradeRepository repository;

    public TradePresenter() {
        repository = new TradeRepository();
    }

    public void loadTransactions(String coinSymbol, int page) {
        // The symbol is stored in the callback so the view knows which coin the returned
        // transactions belong to.
        repository.loadTradeHistory(coinSymbol, page, new TransactionsCallback(this, coinSymbol));
    }

    public void loadPortfolio(String id) {
        repository.loadBindings(id, new PortfolioCallback(this));
    }

    /**
     * Returns null while detached, so callers must handle null.
     */
    public Set<String> getCoinSet(String id) {
        if (isAttached()) {
            return getView().getCoinSet(id);
        }
        return null;
    }

    public void loadAccount(String id) {
        repository.deleteAccount(id, new AccountCallback(this));
    }
}
