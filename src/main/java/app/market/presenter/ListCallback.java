/*
 * Delivers the alert marquee list to the view after MarketPresenter.loadList; a null or empty
 * list, or one that arrives after the view detaches, is dropped, so the view keeps what it already
 * showed.
 */
package app.market.presenter;

import app.http.error.RequestError;
import app.model.FeedSnapshot;
import app.net.callback.CompletionCallback;
import app.util2.CollectionUtils;

import java.util.List;

class ListCallback extends CompletionCallback<List<FeedSnapshot>> {
    final MarketPresenter presenter;

    ListCallback(MarketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<FeedSnapshot> object) {
        super.onComplete(error, object);
        if (CollectionUtils.isNotEmpty(object) && presenter.isAttached()) {
            presenter.getView().showList(object);
        }
    }
}
