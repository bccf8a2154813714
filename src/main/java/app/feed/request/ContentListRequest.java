/*
 * Binds a List<CoinInfo> listener to JsonArrayCallback with CoinParser.getInstance(), the same
 * call that StockRequest uses.
 */
package app.feed.request;

import app.http.callback.ResultListener;
import app.http.parse.JsonArrayCallback;
import app.market.rank.parse.CoinParser;
import app.model.CoinInfo;

import java.util.List;

public class ContentListRequest extends JsonArrayCallback<List<CoinInfo>> {

    public ContentListRequest(ResultListener<List<CoinInfo>> listener) {
        super(listener, CoinParser.getInstance());
    }
}
