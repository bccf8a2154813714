/*
 * Binds a single Stock listener to JsonObjectCallback with CoinParser.getInstance(), which
 * ContentListRequest also uses.
 */
package app.feed.request;

import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.market.parse.CoinParser;
import app.model.Stock;

public class StockRequest extends JsonObjectCallback<Stock> {

    public StockRequest(ResultListener<Stock> listener) {
        super(listener, CoinParser.getInstance());
    }
}
