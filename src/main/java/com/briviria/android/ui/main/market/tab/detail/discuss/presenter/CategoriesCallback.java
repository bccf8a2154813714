/*
 * Passes the result of a discussion load to the presenter's view as categories, after the base
 * completion handling runs. The list is forwarded whatever the error value is.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.presenter;

import app.net.callback.CompletionCallback;
import app.model.CategoryItem;
import app.http.error.RequestError;

import java.util.List;

class CategoriesCallback extends CompletionCallback<List<CategoryItem>> {

    final DiscussPresenter presenter;

    CategoriesCallback(DiscussPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<CategoryItem> list) {
        super.onComplete(error, list);
        // Checking attachment first avoids calling into a view that was detached while the request
        // was in flight.
        if (presenter.isAttached()) {
            presenter.getView().showCategories(list);
        }
    }
}
