package com.briviria.android.ui.main.mine.home.presenter;

import app.net.callback.CompletionCallback;
import app.model.Post;
import app.model.StockKey;
import app.http.error.RequestError;

import java.util.List;

/**
 * Completion for loadPrev. It appends the posts to the view while attached, then reports them
 * with the disclosure key that was used for the request.
 */
class PrevFeedCallback extends CompletionCallback<List<Post>> {
    final OtherHomeBasePresenter presenter;
    final StockKey disclosure;
    final long startTime;

    PrevFeedCallback(OtherHomeBasePresenter presenter, StockKey disclosure, long startTime) {
        this.presenter = presenter;
        this.disclosure = disclosure;
        this.startTime = startTime;
    }

    @Override
    public void onComplete(RequestError error, List<Post> response) {
        super.onComplete(error, response);
        if (presenter.isAttached()) {
            presenter.getView().appendItems(response);
        }

        // Elapsed since loadPrev ran; a start at 5000 ms and completion at 5120 ms gives 120.
        long loadTime = System.currentTimeMillis() - startTime;
        presenter.reportResponse(response, disclosure, "prev", loadTime);
    }
}
