/*
 * Hands the result of a reply request to the presenter's view. After the base completion handling
 * runs, a non-null result is shown next to the discussion it answers, but only while the presenter
 * is still attached.
 */
package com.briviria.android.ui.main.market.tab.detail;

import app.http.error.RequestError;
import app.model.CategoryItem;
import app.net.callback.CompletionCallback;

class DiscussReplyCallback extends CompletionCallback<CategoryItem> {


    final MarketDiscussPresenter presenter;
    final CategoryItem discuss;

    DiscussReplyCallback(MarketDiscussPresenter presenter, CategoryItem discuss) {
        this.presenter = presenter;
        this.discuss = discuss;
    }

    @Override
    public void onComplete(RequestError error, CategoryItem result) {
        super.onComplete(error, result);
        if (result != null && presenter.isAttached()) {
            presenter.getView().showTicker(discuss, result);
        }
    }

}
