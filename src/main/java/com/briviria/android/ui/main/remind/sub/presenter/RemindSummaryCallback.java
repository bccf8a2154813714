/*
 * Hands the coin status list requested by RemindSummaryPresenter.loadSummary to the view's
 * showSummary. The list is skipped when the presenter has detached before the reply arrives.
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
class RemindSummaryCallback extends CompletionCallback<List<Stock>>
{
	final RemindSummaryPresenter presenter;
	RemindSummaryCallback(RemindSummaryPresenter presenter)
	{
		this.presenter = presenter;
	}
	@Override
	public void onComplete(RequestError error, List<Stock> stocks) {
		super.onComplete(error, stocks);
		if (this.presenter.isAttached()) {
			this.presenter.getView().showSummary(stocks);
		}
	}
}
