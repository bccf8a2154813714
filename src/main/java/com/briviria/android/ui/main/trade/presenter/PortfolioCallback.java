/*
 * Passes the repository's feed to the attached PortfolioView's showPortfolio. The error argument
 * is not checked, and nothing is delivered after the view detaches.
 */
package com.briviria.android.ui.main.trade.presenter;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.NewsFeed;
import com.briviria.android.ui.main.trade.view.PortfolioView;

class PortfolioCallback implements ResultListener<NewsFeed> {
    final TradePresenter presenter;

    PortfolioCallback(TradePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, NewsFeed feed) {
        if (presenter.isAttached()) {
            PortfolioView view = presenter.getView();
            view.showPortfolio(feed);
        }
    }
}
