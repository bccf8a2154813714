package com.briviria.android.ui.main.trade.view;

import app.model.MediaInfo;
import app.mvp.ApiResult;

public interface ConnectView extends ApiResult {
    /**
     * The saved account, or null when the exchange could not be connected.
     */
    void onConnectResult(MediaInfo account);
}
