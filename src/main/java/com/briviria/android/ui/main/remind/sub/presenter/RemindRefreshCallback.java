/*
 * Handles the reply to RemindListPresenter.loadMore, passing the stocks to showRefresh only while
 * the presenter is attached. Unlike the search callback, it does not compare the view's symbol.
 */
package com.briviria.android.ui.main.remind.sub.presenter;

import app.net.callback.CompletionCallback;
import app.model.Stock;
import app.http.error.RequestError;

import java.util.List;

/*
	异动tab加载更多回调操作
 */
@SuppressWarnings("all")
class RemindRefreshCallback extends CompletionCallback<List<Stock>>
{
	final RemindListPresenter presenter;
	RemindRefreshCallback(RemindListPresenter presenter)
	{
		this.presenter = presenter;
	}
	@Override
	public void onComplete(RequestError error, List<Stock> stocks) {
		super.onComplete(error, stocks);
		if (this.presenter.isAttached()) {
			this.presenter.getView().showRefresh(stocks);
		}
	}
}
