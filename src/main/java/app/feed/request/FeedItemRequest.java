/*
 * Binds a single FeedItem listener to JsonObjectCallback with the parser from
 * ItemParser.getInstance().
 */
package app.feed.request;

import app.feed.parser.ItemParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.FeedItem;

public class FeedItemRequest extends JsonObjectCallback<FeedItem> {

    public FeedItemRequest(ResultListener<FeedItem> listener) {
        super(listener, ItemParser.getInstance());
    }
}
