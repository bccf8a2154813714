/*
 * Shows a stock map on the presenter's ValueView only while it is attached and the map is
 * non-null; it ignores the error argument and shows no toast.
 */
package app.board.presenter;

import app.board.view.ValueView;
import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.Stock;

import java.util.Map;

class MapLoadCallback implements ResultListener<Map<String, Stock>> {
    final DataPresenter presenter;

    MapLoadCallback(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Map<String, Stock> result) {
        if (this.presenter.isAttached() && result != null) {
            ((ValueView) this.presenter.getView()).showValues(result);
        }

    }
}
