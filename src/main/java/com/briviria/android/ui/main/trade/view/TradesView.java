/*
 * Screen contract for PagedTradePresenter: first-page results go to showTrades, later pages to
 * appendTrades.
 */
package com.briviria.android.ui.main.trade.view;

import app.model.Section;
import app.mvp.ApiResult;

public interface TradesView extends ApiResult {
    void showTrades(Section trades);
    void appendTrades(Section trades);
}
