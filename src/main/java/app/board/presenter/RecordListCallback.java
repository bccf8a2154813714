/*
 * Replaces the record view's items with the loaded stocks after the base callback toasts any
 * error; null or empty results are passed on while the view is attached.
 */
package app.board.presenter;

import app.http.error.RequestError;
import app.model.Stock;
import app.net.callback.CompletionCallback;

import java.util.List;

class RecordListCallback extends CompletionCallback<List<Stock>> {
    final RecordPresenter presenter;

    RecordListCallback(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<Stock> result) {
        super.onComplete(error, result);
        if (this.presenter.isAttached()) {
            this.presenter.getView().setItems(result);
        }
    }
}
