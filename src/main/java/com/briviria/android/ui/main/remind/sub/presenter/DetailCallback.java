/*
 * Receives the first page of feed history for one symbol and hands it to the view's showDetails.
 * It does so only while the presenter is attached and the view still shows that symbol.
 */
package com.briviria.android.ui.main.remind.sub.presenter;

import app.net.callback.CompletionCallback;
import app.model.FeedSnapshot;
import app.http.error.RequestError;

import java.util.List;

/**
 * 详情首次加载回调
 */
@SuppressWarnings("all")
class DetailCallback extends CompletionCallback<List<FeedSnapshot>>
{
	final DetailPresenter presenter;
	/**
	 * The requested symbol, compared case-sensitively with the view's current one, so a reply for
	 * BTC is dropped once the view shows ETH.
	 */
	final String symbol;
	DetailCallback(DetailPresenter p_presenter, String p_symbol)
	{
		this.presenter = p_presenter;
		this.symbol = p_symbol;
	}
	@Override
	public void onComplete(RequestError error, List<FeedSnapshot> feeds) {
		//网络请求完成回调
		super.onComplete(error, feeds);
		//检测是否是同一个币种
		if (this.presenter.isAttached() && this.symbol.equals(this.presenter.getView().getSymbol()))
		{
			//回调显示详情列表
			this.presenter.getView().showDetails(feeds);
		}
	}
}
