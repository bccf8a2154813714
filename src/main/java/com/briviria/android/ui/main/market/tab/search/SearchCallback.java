package com.briviria.android.ui.main.market.tab.search;

import app.model.Stock;
import app.http.error.RequestError;

import java.util.List;

class SearchCallback extends SearchPresenter.SearchResultTask {

    final SearchPresenter presenter;

    SearchCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<Stock> result) {
        super.onComplete(error, result);
        // Results are dropped when the view is detached or the query has changed since; the
        // comparison is case-sensitive.
        if(presenter.isAttached() && presenter.getView().getQuery().equals(this.keyword)) {
            presenter.getView().setItems(result);
        }
    }
}
