/*
 * Receives the coin detail request result and passes a non-null Stock to the view's showDetail
 * while the presenter is attached.
 */
package com.briviria.android.ui.main.market.tab.detail;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.Stock;

class CoinDetailCallback implements ResultListener<Stock> {

    final MarketDiscussPresenter presenter;

    CoinDetailCallback(MarketDiscussPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Stock result) {
        // Errors, null results and results that arrive after detach are all dropped without
        // drawing anything.
        if (null != result && presenter.isAttached()) {
            presenter.getView().showDetail(result);
        }
    }
}
