/*
 * Delivers a further page of feed history to the view's showRefresh. The page is discarded if the
 * presenter has detached or the view has moved to another symbol since the refresh was sent.
 */
package com.briviria.android.ui.main.remind.sub.presenter;

import app.net.callback.CompletionCallback;
import app.model.FeedSnapshot;
import app.http.error.RequestError;

import java.util.List;

/**
 * 异动刷新回调
 */
@SuppressWarnings("all")
class DetailRefreshCallback extends CompletionCallback<List<FeedSnapshot>>
{
	final DetailPresenter presenter;
	final String symbol;
	DetailRefreshCallback(DetailPresenter p_presenter, String p_symbol)
	{
		this.presenter = p_presenter;
		this.symbol = p_symbol;
	}
	/**
	 * The error is not inspected here: once both checks pass, whatever feeds arrive go to the
	 * view.
	 */
	@Override
	public void onComplete(RequestError error, List<FeedSnapshot> feeds) {
		//网络请求完成回调
		super.onComplete(error, feeds);
		//检测是否是同一个币种
		if (this.presenter.isAttached() && this.symbol.equals(this.presenter.getView().getSymbol()))
		{
			//回调显示详情列表
			this.presenter.getView().showRefresh(feeds);
		}
	}
}
