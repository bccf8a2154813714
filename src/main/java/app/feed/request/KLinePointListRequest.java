/*
 * Binds a List<KLinePoint> listener to JsonArrayCallback with the parser from
 * CandleParser.getInstance().
 */
package app.feed.request;

import app.http.callback.ResultListener;
import app.http.parse.JsonArrayCallback;
import app.market.parse.CandleParser;
import app.model.KLinePoint;

import java.util.List;

public class KLinePointListRequest extends JsonArrayCallback<List<KLinePoint>> {

    public KLinePointListRequest(ResultListener<List<KLinePoint>> listener) {
        super(listener, CandleParser.getInstance());
    }
}
