/*
 * Sends a story's public-state change through TradeRepository.updateAccount and calls back to the
 * SwitchPublicView only when the request fails. Success produces no callback, so the holder's
 * already-flipped toggle stands.
 */
package com.briviria.android.ui.main.trade.category.adapter.vh;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.model.MediaInfo;
import app.mvp.BasePresenter;
import app.trade.api.TradeRepository;

public class SwitchPublicActionPresenter extends BasePresenter<SwitchPublicView> {
    private TradeRepository mRepository = new TradeRepository();

    public void updateExchange(MediaInfo account) {
        mRepository.updateAccount(account, new ResultListener<MediaInfo>() {
            @Override
            public void onComplete(RequestError error, MediaInfo account) {
                // A failure that arrives after the view has been detached is dropped, and nothing
                // is reverted then.
                if (error != null) {
                    if (isAttached()) {
                        getView().onUpdateFail();
                    }
                }
            }
        });
    }
}
