/*
 * Lets PairSelectCallback redraw a pair's icon and lets the presenter tag its analytics with
 * getPos.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import app.model.Stock;
import app.mvp.ApiResult;

public interface PairSelectView extends ApiResult {
    void updatePairStatus(Stock pair);

    String getPos();
}
