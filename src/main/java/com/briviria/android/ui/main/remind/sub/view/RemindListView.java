/*
 * View contract for the reminder list. The item count of getTabConfig's adapter is the load-more
 * offset, and getSymbol is used to filter out stale search results.
 */
package com.briviria.android.ui.main.remind.sub.view;

import app.mvp.ApiResult;
import app.model.Stock;
import com.briviria.android.ui.main.remind.sub.adapter.RemindAdapter;

import java.util.List;

/**
 * 异动列表界面操作
 */
public abstract interface RemindListView extends ApiResult
{
    void showItems(List<Stock> items);
    void showSearchResults(List<Stock> items);
    void showRefresh(List<Stock> items);
    RemindAdapter getTabConfig();
    String getSymbol();
}
