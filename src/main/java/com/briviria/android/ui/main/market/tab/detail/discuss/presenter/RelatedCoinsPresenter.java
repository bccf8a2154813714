/*
 * Fetches coins related to a given coin through a CoinHistoryLoader and routes the result, through
 * RelatedCoinsCallback, to the attached RelatedCoinsView.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.presenter;

import app.coin.history.CoinHistoryLoader;
import app.mvp.BasePresenter;

import com.briviria.android.ui.main.market.tab.detail.discuss.view.RelatedCoinsView;

public class RelatedCoinsPresenter extends BasePresenter<RelatedCoinsView> {

    private CoinHistoryLoader coinHistoryLoader = new CoinHistoryLoader(null);

    public void loadRelatedCoins(String coinId) {
        coinHistoryLoader.fetchRelatedCoins(coinId, new RelatedCoinsCallback(RelatedCoinsPresenter.this));
    }
}
