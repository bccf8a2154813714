/*
 * Handles a next-page result. A non-null section moves the presenter's page counter up by one, and
 * the section goes to the attached view's appendTrades.
 */
package com.briviria.android.ui.main.trade.presenter;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.Section;
import com.briviria.android.ui.main.trade.view.TradesView;

class NextPageCallback implements ResultListener<Section> {
    final PagedTradePresenter presenter;

    NextPageCallback(PagedTradePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Section section) {
        // A null result leaves page unchanged, so the next call asks for the same page again; e.g.
        // with page 2, a null reply means page 3 is requested again.
        if (section != null) {
            presenter.page += 1;
        }

        if (presenter.isAttached()) {
            TradesView view = presenter.getView();
            view.appendTrades(section);
        }
    }
}
