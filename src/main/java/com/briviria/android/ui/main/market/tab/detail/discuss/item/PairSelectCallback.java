/*
 * Finishes a successful pair select or deselect: it logs the change, flips halted and redraws the
 * icon if the view is still attached, then posts an EmptyHolder event.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import de.greenrobot.event.EventBus;

import app.model.Stock;
import app.net.callback.NetworkErrorCallback;
import app.market.model.EmptyHolder;

class PairSelectCallback extends NetworkErrorCallback {

    final Stock pair;
    final PairSelectPresenter presenter;

    PairSelectCallback(PairSelectPresenter presenter, Stock pair) {
        this.presenter = presenter;
        this.pair = pair;
    }

    @Override
    protected void onSuccessful(Boolean data) {
        super.onSuccessful(data);
        // Logged before the flip, so the event name reflects the state the toggle started from.
        presenter.notifyPairSelection(pair);
        if (presenter.isAttached()) {
            // The selection state flips only once the server has confirmed it.
            pair.halted = !pair.halted;
            presenter.getView().updatePairStatus(pair);
        }
        // Posted whether or not the presenter is attached.
        EventBus.getDefault().post(new EmptyHolder());
    }
}
