/*
 * Binds a List<Stock> listener to JsonArrayCallback with the parser from
 * CoinObjectParser.getInstance().
 */
package app.feed.request;

import app.http.callback.ResultListener;
import app.http.parse.JsonArrayCallback;
import app.market.parse.CoinObjectParser;
import app.model.Stock;

import java.util.List;

public class StockListRequest extends JsonArrayCallback<List<Stock>> {

    public StockListRequest(ResultListener<List<Stock>> listener) {
        super(listener, CoinObjectParser.getInstance());
    }
}
