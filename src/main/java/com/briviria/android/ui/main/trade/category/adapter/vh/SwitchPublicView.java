/*
 * View callback that lets the presenter make the holder undo a failed toggle.
 */
package com.briviria.android.ui.main.trade.category.adapter.vh;

import app.mvp.ApiResult;

public interface SwitchPublicView extends ApiResult {
    void onUpdateFail();
}
