/*
 * View callback through which a list of TradeInfo items is shown.
 */
package com.briviria.android.ui.main.mine.list;

import app.mvp.ApiResult;
import app.model.TradeInfo;

import java.util.List;

public interface MineFeedView extends ApiResult {
    void showItems(List<TradeInfo> list);
}
