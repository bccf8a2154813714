/*
 * Forwards loaded dashboard records to the attitude view once the base callback has shown a toast
 * for any error.
 */
package app.board.presenter;

import app.http.error.RequestError;
import app.model.TitledRecord;
import app.net.callback.CompletionCallback;
import app.util2.CollectionUtils;

import java.util.List;

class AttitudeListCallback extends CompletionCallback<List<TitledRecord>> {
    final AttitudePresenter presenter;

    AttitudeListCallback(AttitudePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<TitledRecord> result) {
        super.onComplete(error, result);
        // A null or empty result, or a detached presenter, leaves the view untouched, so any
        // earlier list stays shown.
        if (this.presenter.isAttached() && CollectionUtils.isNotEmpty(result)) {
            this.presenter.getView().showAttitudes(result);
        }

    }
}
