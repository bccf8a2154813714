/*
 * Lets the presenter redraw one row after a toggle or edit.
 */
package com.briviria.android.ui.main.remind.sub.adapter.holder;

import app.model.Stock;
import app.mvp.ApiResult;

public interface RemindView extends ApiResult {
    void updateItem(Stock stock);
}
