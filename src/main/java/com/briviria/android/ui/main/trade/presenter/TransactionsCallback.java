/*
 * Delivers a coin's trade history to the attached PortfolioView, tagged with the symbol captured
 * when the request started, so results for different coins can be told apart.
 */
package com.briviria.android.ui.main.trade.presenter;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.StockDetail;
import com.briviria.android.ui.main.trade.view.PortfolioView;

import java.util.List;

class TransactionsCallback implements ResultListener<List<StockDetail>> {
    final TradePresenter presenter;
    final String coinSymbol;

    TransactionsCallback(TradePresenter presenter, String coinSymbol) {
        this.presenter = presenter;
        this.coinSymbol = coinSymbol;
    }

    @Override
    public void onComplete(RequestError error, List<StockDetail> transactions) {
        // The error is not checked; the list reaches the view exactly as received.
        if (presenter.isAttached()) {
            PortfolioView view = presenter.getView();
            view.showTransactions(coinSymbol, transactions);
        }
    }
}
