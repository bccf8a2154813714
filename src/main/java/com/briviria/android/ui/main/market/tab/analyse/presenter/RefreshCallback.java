/*
 * Receives rank groups after a refresh request and passes them to the view's appendItems, but only
 * while the presenter still has a view attached.
 */
package com.briviria.android.ui.main.market.tab.analyse.presenter;

import app.net.callback.CompletionCallback;
import app.model.RankGroup;
import app.http.error.RequestError;

import com.briviria.android.ui.main.market.tab.analyse.view.AnalyseView;

import java.util.List;

class RefreshCallback extends CompletionCallback<List<RankGroup>> {
    final AnalysePresenter presenter;

    RefreshCallback(AnalysePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, List<RankGroup> items) {
        super.onComplete(requestError, items);
        // If the presenter was detached before the response arrived, the items are dropped.
        if (presenter.isAttached()) {
            AnalyseView view = presenter.getView();
            view.appendItems(items);
        }
    }
}
