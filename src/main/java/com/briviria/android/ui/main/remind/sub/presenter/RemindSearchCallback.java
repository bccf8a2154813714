/*
 * Shows search results only while the presenter is attached and the view's current symbol still
 * equals the searched keyword, ignoring case. So results for "btc" appear while the view shows
 * "BTC", but are dropped once it shows "eth".
 */
package com.briviria.android.ui.main.remind.sub.presenter;

import app.net.callback.CompletionCallback;
import app.model.Stock;
import app.http.error.RequestError;

import java.util.List;

/*
	异动tab搜索回调操作
 */
@SuppressWarnings("all")
class RemindSearchCallback extends CompletionCallback<List<Stock>>
{
	final RemindListPresenter presenter;
	final String keyword;
	RemindSearchCallback(RemindListPresenter presenter, String keyword)
	{
		this.presenter = presenter;
		this.keyword = keyword;
	}
	@Override
	public void onComplete(RequestError error, List<Stock> stocks) {
		super.onComplete(error, stocks);
		if (this.presenter.isAttached() && this.presenter.getView().getSymbol().equalsIgnoreCase(this.keyword)) {
			this.presenter.getView().showSearchResults(stocks);
		}
	}
}
