/*
 * Handles the result for page 0. A non-null section resets the presenter's page counter to 0, and
 * the section is then passed to the attached TradesView's showTrades.
 */
package com.briviria.android.ui.main.trade.presenter;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.Section;
import com.briviria.android.ui.main.trade.view.TradesView;

class FirstPageCallback implements ResultListener<Section> {
    final PagedTradePresenter presenter;

    FirstPageCallback(PagedTradePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Section section) {
        // The reset happens even if the view is detached, so the next loadNextPage asks for page
        // 1.
        if (section != null) {
            presenter.page = 0;
        }

        if (presenter.isAttached()) {
            TradesView view = presenter.getView();
            view.showTrades(section);
        }
    }
}
