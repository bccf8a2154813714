/*
 * Binds a List<Stock> listener to JsonObjectCallback with SafeAlertListParser.getInstance(),
 * whereas AlertStockListRequest builds a new AlertListParser.
 */
package app.feed.request;

import app.api.alert.parse.SafeAlertListParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.Stock;

import java.util.List;

public class SafeAlertStockListRequest extends JsonObjectCallback<List<Stock>> {

    public SafeAlertStockListRequest(ResultListener<List<Stock>> listener) {
        super(listener, SafeAlertListParser.getInstance());
    }
}
