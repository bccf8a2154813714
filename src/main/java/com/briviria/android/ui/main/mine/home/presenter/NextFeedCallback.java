package com.briviria.android.ui.main.mine.home.presenter;

import app.net.callback.CompletionCallback;
import app.model.Post;
import app.model.StockKey;
import app.http.error.RequestError;

import java.util.List;

/**
 * Completion for loadNext. It appends the posts to the view while attached, then reports them with
 * the disclosure key that was used for the request.
 */
class NextFeedCallback extends CompletionCallback<List<Post>> {
    final OtherHomeBasePresenter presenter;
    final StockKey disclosure;
    final long startTime;

    NextFeedCallback(OtherHomeBasePresenter presenter, StockKey disclosure, long startTime) {
        this.presenter = presenter;
        this.disclosure = disclosure;
        this.startTime = startTime;
    }

    @Override
    public void onComplete(RequestError error, List<Post> response) {
        super.onComplete(error, response);
        if (presenter.isAttached()) {
            presenter.getView().setItems(response);
        }

        // Elapsed since loadNext ran; a start at 2000 ms and completion at 2600 ms gives 600.
        long loadTime = System.currentTimeMillis() - startTime;
        presenter.reportResponse(response, disclosure, "next", loadTime);
    }
}
