/*
 * Hands the related-coin list to the attached RelatedCoinsView after the base completion handling,
 * and ignores the result once the view is gone. The list is forwarded whatever the error value is.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.presenter;

import app.net.callback.CompletionCallback;
import app.model.Stock;
import app.http.error.RequestError;

import java.util.List;

class RelatedCoinsCallback extends CompletionCallback<List<Stock>> {

    final RelatedCoinsPresenter presenter;

    RelatedCoinsCallback(RelatedCoinsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<Stock> list) {
        super.onComplete(error, list);
        if (presenter.isAttached()) {
            presenter.getView().showRelatedCoins(list);
        }
    }
}
