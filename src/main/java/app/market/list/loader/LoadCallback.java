/*
 * Sends the stock keys from a category load to the presenter's view. It does this only while the
 * presenter still has a view attached.
 */
package app.market.list.loader;

import app.http.error.RequestError;
import app.market.list.view.CoinListView;
import app.model.StockKey;
import app.net.callback.CompletionCallback;

import java.util.List;

class LoadCallback extends CompletionCallback<List<StockKey>> {
    final CoinListPresenter presenter;

    LoadCallback(CoinListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<StockKey> data) {
        super.onComplete(error, data);
        // If the view was detached before the request finished, the result is dropped. The data is
        // passed on whether or not error is set.
        if (presenter.isAttached()) {
            CoinListView view = presenter.getView();
            view.showList(data);
        }
    }

}
