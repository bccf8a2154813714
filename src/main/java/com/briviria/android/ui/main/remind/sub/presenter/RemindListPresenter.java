/*
 * Drives the reminder list. loadItems fetches coins by sort type, loadMore pages the coin search
 * from the adapter's item count, and searchItems restarts the search at offset 0. Each request
 * gets its own callback, which updates the view.
 */
package com.briviria.android.ui.main.remind.sub.presenter;

import app.mvp.BasePresenter;
import app.api.alert.AlertService;
import com.briviria.android.ui.main.remind.sub.view.RemindListView;

/*
	异动tab逻辑层
 */
public class RemindListPresenter extends BasePresenter<RemindListView>
{
    private AlertService api = new AlertService();
    public RemindListPresenter() {}
    public void loadItems(String sortType)
    {
        this.api.loadAlertCoins(sortType, new RemindAddCallback(this));
    }
    public void loadMore(String symbol, String market)
    {
        // Requires an attached view, since the paging offset comes from its adapter.
        this.api.loadCoinSearch(symbol, market, getView().getTabConfig().getItemCount(), new RemindRefreshCallback(this));
    }
    public void searchItems(String keyword, String symbol)
    {
        this.api.loadCoinSearch(keyword, symbol, 0, new RemindSearchCallback(this, keyword));
    }
}
