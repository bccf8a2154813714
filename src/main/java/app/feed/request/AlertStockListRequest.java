/*
 * Binds a List<Stock> listener to JsonObjectCallback with a new AlertListParser created for each
 * request.
 */
package app.feed.request;

import app.api.alert.parse.AlertListParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.Stock;

import java.util.List;

public class AlertStockListRequest extends JsonObjectCallback<List<Stock>> {

    public AlertStockListRequest(ResultListener<List<Stock>> listener) {
        super(listener, new AlertListParser());
    }
}
