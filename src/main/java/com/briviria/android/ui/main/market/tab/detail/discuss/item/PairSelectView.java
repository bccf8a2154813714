package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import app.model.Stock;
import app.mvp.view.StatusView;

/**
 * getPos() supplies the "pos" value for the pair selection analytics.
 */
public interface PairSelectView extends StatusView {
    void updatePairStatus(Stock pair);

    String getPos();
}
