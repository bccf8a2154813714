/*
 * Completion for OtherHomeFeedPresenter.loadFeed. While the presenter is attached, it appends
 * posts for a prev load and replaces the list for a next load. It reports every response, attached
 * or not, under the "me_disclose" key with the direction label and the time elapsed since
 * startTime.
 */
package com.briviria.android.ui.main.mine.home.presenter;

import app.net.callback.CompletionCallback;
import app.model.Post;
import app.model.StockKey;
import app.http.error.RequestError;

import java.util.List;

class FeedLoadCallback extends CompletionCallback<List<Post>> {
    
    final OtherHomeFeedPresenter presenter;
    final boolean isPrev;
    final long startTime;
    
    FeedLoadCallback(OtherHomeFeedPresenter presenter, boolean isPrev, long startTime) {
        this.presenter = presenter;
        this.isPrev = isPrev;
        this.startTime = startTime;
    }
    
    @Override
    public void onComplete(RequestError error, List<Post> response) {
        super.onComplete(error, response);
        if (presenter.isAttached()) {
            if (isPrev) {
                presenter.getView().appendItems(response);
            } else {
                presenter.getView().setItems(response);
            }
        }
        
        // A fresh "me_disclose" key is built here to match the one loadFeed used when it reported
        // the request.
        StockKey key = new StockKey("me_disclose");
        presenter.reportResponse(response, key, isPrev ? "prev" : "next", System.currentTimeMillis() - startTime);
    }
}
