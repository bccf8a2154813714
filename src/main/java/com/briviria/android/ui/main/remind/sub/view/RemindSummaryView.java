/*
 * View contract with one method, which receives the status list from RemindSummaryCallback.
 */
package com.briviria.android.ui.main.remind.sub.view;

import app.mvp.ApiResult;
import app.model.Stock;

import java.util.List;

/**
 * 异动tab界面操作
 */
public abstract interface RemindSummaryView extends ApiResult
{
    void showSummary(List<Stock> list);
}
