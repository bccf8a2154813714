/*
 * Appends loaded stocks to the record view while it is attached; it shows no error toast and
 * forwards the result whatever the error, including null.
 */
package app.board.presenter;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.Stock;

import java.util.List;

class RecordMapCallback implements ResultListener<List<Stock>> {
    final RecordPresenter presenter;

    RecordMapCallback(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<Stock> result) {
        if (this.presenter.isAttached()) {
            this.presenter.getView().appendItems(result);
        }
    }
}
