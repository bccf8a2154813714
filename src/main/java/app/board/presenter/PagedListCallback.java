/*
 * Appends a page of coin entries to the attached view after the base callback toasts any error;
 * unlike the attitude callback it forwards null or empty results too.
 */
package app.board.presenter;

import app.http.error.RequestError;
import app.model.CoinInfo;
import app.net.callback.CompletionCallback;

import java.util.List;

class PagedListCallback extends CompletionCallback<List<CoinInfo>> {
    final PagedPresenter presenter;

    PagedListCallback(PagedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<CoinInfo> result) {
        super.onComplete(error, result);
        if (this.presenter.isAttached()) {
            this.presenter.getView().appendItems(result);
        }

    }
}
