/*
 * Binds a List<TradeInfo> listener to JsonArrayCallback with a new SocialAppParser made for each
 * request.
 */
package app.feed.request;

import app.api.social.parse.SocialAppParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonArrayCallback;
import app.model.TradeInfo;

import java.util.List;

public class ItemListRequest extends JsonArrayCallback<List<TradeInfo>> {

    public ItemListRequest(ResultListener<List<TradeInfo>> listener) {
        super(listener, new SocialAppParser());
    }
}
