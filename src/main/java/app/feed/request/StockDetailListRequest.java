/*
 * Binds a List<StockDetail> listener to JsonArrayCallback and creates a new TradeAdapter as the
 * parser for each request.
 */
package app.feed.request;

import app.http.callback.ResultListener;
import app.http.parse.JsonArrayCallback;
import app.model.StockDetail;
import app.trade.parser.TradeAdapter;

import java.util.List;

public class StockDetailListRequest extends JsonArrayCallback<List<StockDetail>> {

    public StockDetailListRequest(ResultListener<List<StockDetail>> listener) {
        super(listener, new TradeAdapter());

    }
}
