/*
 * Runs a coin search asynchronously and passes the Stock list, parsed by StockListRequest, to the
 * listener.
 */
package app.search.api;

import app.feed.request.StockListRequest;
import app.model.Stock;
import app.net.RestApiBase;
import app.http.callback.ResultListener;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class SearchRepo extends RestApiBase<SearchApi> {

	/**
	 * Integer division rounds an offset down to its page, so offset 45 gives page 2, the same page
	 * as offset 40.
	 */
	public void searchCoins(String keyword, int offset, ResultListener<List<Stock>> listener) {
		// 按偏移量换算页码，每页 20 条
		Call<ResponseBody> call = getApi().searchCoins(keyword, offset / 20, 20);
		call.enqueue(new StockListRequest(listener));
	}
}
