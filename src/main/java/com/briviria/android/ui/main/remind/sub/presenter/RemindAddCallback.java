/*
 * Passes the alert coin list requested by RemindListPresenter.loadItems to the view's showItems. A
 * reply that arrives after the presenter detaches is dropped.
 */
package com.briviria.android.ui.main.remind.sub.presenter;

import app.net.callback.CompletionCallback;
import app.model.Stock;
import app.http.error.RequestError;

import java.util.List;

/*
	异动列表回调操作
 */
@SuppressWarnings("all")
class RemindAddCallback extends CompletionCallback<List<Stock>>
{
	final RemindListPresenter presenter;
	RemindAddCallback(RemindListPresenter presenter)
	{
		this.presenter = presenter;
	}
	@Override
	public void onComplete(RequestError error, List<Stock> stocks) {
		// Base handling runs first, before the attach check.
		super.onComplete(error, stocks);
		if (this.presenter.isAttached()) {
			this.presenter.getView().showItems(stocks);
		}
	}
}
