/*
 * Appends a further page of trending results, under the same guard as the first load: the view
 * must be attached and its current key must match.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.presenter;

import app.net.callback.CompletionCallback;
import app.model.FeedSnapshot;
import app.http.error.RequestError;

import java.util.List;

class TrendingMoreCallback extends CompletionCallback<List<FeedSnapshot>> {

    final TrendingPresenter presenter;
    final String key;

    TrendingMoreCallback(TrendingPresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void onComplete(RequestError error, List<FeedSnapshot> list) {
        super.onComplete(error, list);
        // Without the key check, a late page for a previous coin would be appended to the new
        // coin's list.
        if (presenter.isAttached() && key.equals(presenter.getView().getCurrentKey())) {
            presenter.getView().appendList(list);
        }
    }
}
