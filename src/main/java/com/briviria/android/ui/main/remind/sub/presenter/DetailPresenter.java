/*
 * Requests subscribed feed history for a symbol through the inherited api. A first load starts at
 * offset 0 and reports through DetailCallback; a refresh continues from the adapter's item count
 * and reports through DetailRefreshCallback.
 */
package com.briviria.android.ui.main.remind.sub.presenter;

import com.briviria.android.ui.main.market.tab.detail.discuss.presenter.BaseDetailPresenter;

public class DetailPresenter extends BaseDetailPresenter
{
    public DetailPresenter() {}
    //首次加载
    public void loadDetail(String p_symbol)
    {
        this.api.loadSubscribedHistory(p_symbol, 0, new DetailCallback(this, p_symbol));
    }
    //刷新加载
    public void refreshDetail(String p_symbol)
    {
        // Needs an attached view, because the offset is the adapter's current item count; for
        // example, 20 shown items request from 20.
        this.api.loadSubscribedHistory(p_symbol, getView().getFeedAdapter().getItemCount(), new DetailRefreshCallback(this, p_symbol));
    }
	/**
	 * The market argument is dropped, and both overloads route to the one-argument versions.
	 */
	@Override
	public void loadDetail(String symbol, String market) {
		loadDetail(symbol);
	}
	@Override
	public void refreshDetail(String symbol, String market) {
		refreshDetail(symbol);
	}
}
