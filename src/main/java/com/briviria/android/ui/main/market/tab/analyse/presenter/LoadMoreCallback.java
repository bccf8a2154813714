/*
 * Receives rank groups after a load-more request and passes the list to the view's setItems, but
 * only while the presenter still has a view attached.
 */
package com.briviria.android.ui.main.market.tab.analyse.presenter;

import app.net.callback.CompletionCallback;
import app.model.RankGroup;
import app.http.error.RequestError;

import com.briviria.android.ui.main.market.tab.analyse.view.AnalyseView;

import java.util.List;

class LoadMoreCallback extends CompletionCallback<List<RankGroup>> {
    final AnalysePresenter presenter;

    LoadMoreCallback(AnalysePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, List<RankGroup> items) {
        // The base class's completion handling runs first, before the view is touched.
        super.onComplete(requestError, items);
        if (presenter.isAttached()) {
            AnalyseView view = presenter.getView();
            view.setItems(items);
        }
    }
}
