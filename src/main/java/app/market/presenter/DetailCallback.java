/*
 * Receives the subscription-state result from MarketPresenter.loadDetail and passes it to the view
 * only when it is not null and the presenter still has a view attached.
 */
package app.market.presenter;

import app.http.error.RequestError;
import app.model.ToggleState;
import app.net.callback.CompletionCallback;

class DetailCallback extends CompletionCallback<ToggleState> {
    final MarketPresenter presenter;

    DetailCallback(MarketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, ToggleState object) {
        super.onComplete(error, object);
        if (object != null && presenter.isAttached()) {
            presenter.getView().showDetail(object);
        }
    }
}
