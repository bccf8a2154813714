/*
 * Hands the alert status summary from MarketPresenter.loadSummary to the view when a view is still
 * attached and the result is not null.
 */
package app.market.presenter;

import app.http.error.RequestError;
import app.model.Padding;
import app.net.callback.CompletionCallback;

class SummaryCallback extends CompletionCallback<Padding> {
    final MarketPresenter presenter;

    SummaryCallback(MarketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Padding summary) {
        super.onComplete(error, summary);
        if (presenter.isAttached() && summary != null) {
            presenter.getView().showSummary(summary);
        }
    }
}
