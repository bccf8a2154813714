/*
 * View contract that receives the list of coins related to the current coin.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.view;

import app.model.Stock;
import app.mvp.ApiResult;

import java.util.List;

public interface RelatedCoinsView extends ApiResult {
    void showRelatedCoins(List<Stock> list);
}
