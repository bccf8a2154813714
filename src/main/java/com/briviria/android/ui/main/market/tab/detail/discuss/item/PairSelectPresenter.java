/*
 * Selects or deselects a coin pair through CoinHistoryLoader, keyed by market, industry and area.
 * PairSelectCallback logs the change and updates the view once the server confirms it.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.coin.history.CoinHistoryLoader;
import app.model.Stock;
import app.mvp.BasePresenter;
import app.prefs.AuthPrefs;

import com.briviria.android.ui.main.login.FbLoginActivity;

public class PairSelectPresenter extends BasePresenter<PairSelectView> {
    private CoinHistoryLoader pairApi;
    private long lastClickTime;

    public PairSelectPresenter() {
        this.pairApi = new CoinHistoryLoader(null);
    }

    final void notifyPairSelection(Stock pair) {
        Bundle params = new Bundle();
        params.putString("pos", getView().getPos());
        // Joins industry and area with no separator, for example BTC and USDT give BTCUSDT, unlike
        // the slash form used for discussions.
        params.putString("pairs", pair.industry + pair.area);
        // halted true means the pair is selected, so the event is cancel_select_pairs; false gives
        // select_pairs.
        AnalyticsLogger.getInstance().logEvent(pair.halted ? "cancel_select_pairs" : "select_pairs", params);
    }

    public void togglePair(Stock pair) {
        if (!AuthPrefs.getInstance().isNonAndroidUser()) {
            FbLoginActivity.start(getContext(), "coin_pair_list", "add_select");
            return;
        }
        // Ignore repeated clicks within one second.
        long elapsed = System.currentTimeMillis() - lastClickTime;
        // lastClickTime starts at 0, so the first tap passes; a tap 800 ms after the last accepted
        // one is ignored, and one 1200 ms after goes through.
        if (elapsed <= 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // halted true sends unlikeSelf to deselect, and false sends likeSelf to select.
        boolean isFollowing = pair.halted;
        PairSelectCallback callback = new PairSelectCallback(this, pair);
        if (isFollowing) {
            pairApi.unlikeSelf(pair.market, pair.industry, pair.area, callback);
        } else {
            pairApi.likeSelf(pair.market, pair.industry, pair.area, callback);
        }
    }
}
