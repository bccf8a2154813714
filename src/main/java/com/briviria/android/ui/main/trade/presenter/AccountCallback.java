/*
 * Forwards the repository's account result to the PortfolioView of its TradePresenter, and skips
 * delivery once the view has been detached.
 */
package com.briviria.android.ui.main.trade.presenter;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.MediaInfo;
import com.briviria.android.ui.main.trade.view.PortfolioView;

class AccountCallback implements ResultListener<MediaInfo> {
    final TradePresenter presenter;

    AccountCallback(TradePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, MediaInfo account) {
        // The error argument is never inspected, so the view gets the account value even when the
        // request failed.
        if (presenter.isAttached()) {
            PortfolioView view = presenter.getView();
            view.showAccount(account);
        }
    }
}
