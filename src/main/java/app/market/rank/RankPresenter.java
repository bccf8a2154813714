/*
 * Enqueues the RankApi calls, each with a request object that parses the body and reports to the
 * caller's listener.
 */
package app.market.rank;

import app.feed.request.ContentListRequest;
import app.feed.request.StockListRequest;
import app.feed.request.KeyedMapRequest;
import app.http.callback.ResultListener;
import app.model.CoinInfo;
import app.model.Stock;
import app.net.RestApiBase;

import java.util.List;
import java.util.Map;

public class RankPresenter extends RestApiBase<RankApi> {

    public void loadRankLists(String search_type, int sort, ResultListener<List<CoinInfo>> resultListener) {
        getApi().getRankLists(search_type,sort).enqueue(new ContentListRequest(resultListener));
    }

    public void loadSelfLikes(int length, ResultListener<List<Stock>> resultListener) {
        // Pages hold 15 items, so the number already loaded becomes a zero-based page. For
        // example, 0 gives page 0 and 30 gives page 2; 40 also gives page 2 because of integer
        // division.
        getApi().getSelfLikes(length/15, 15).enqueue(new StockListRequest(resultListener));
    }

    public void loadCoinStatus(String pair, ResultListener<Map<String, Stock>> resultListener) {
        // The same pair string goes both into the query and to KeyedMapRequest.
        getApi().getCoinRtStatus(pair).enqueue(new KeyedMapRequest(resultListener, pair));
    }
}
