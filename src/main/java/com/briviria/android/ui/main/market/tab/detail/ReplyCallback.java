/*
 * Delivers a CategoryItem result to the view's showQuote after the base CompletionCallback has
 * handled it.
 */
package com.briviria.android.ui.main.market.tab.detail;

import app.http.error.RequestError;
import app.net.callback.CompletionCallback;
import app.model.CategoryItem;

class ReplyCallback extends CompletionCallback<CategoryItem> {

    final MarketDiscussPresenter presenter;

    ReplyCallback(MarketDiscussPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, CategoryItem result) {
        super.onComplete(error, result);
        // Null results and results that arrive after detach are dropped, so the list and input
        // stay as they were.
        if (null != result && presenter.isAttached()) {
            presenter.getView().showQuote(result);
        }
    }
}
