/*
 * Binds a Map<String, Stock> listener to JsonObjectCallback; the caller's key goes into a new
 * StatusMapParser built for this request.
 */
package app.feed.request;

import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.market.rank.parse.StatusMapParser;
import app.model.Stock;

import java.util.Map;

public class KeyedMapRequest extends JsonObjectCallback<Map<String, Stock>> {

    public KeyedMapRequest(ResultListener<Map<String, Stock>> listener, String key) {
        super(listener, new StatusMapParser(key));
    }

}
