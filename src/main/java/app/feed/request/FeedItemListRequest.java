/*
 * Binds the given listener to JsonArrayCallback<List<FeedItem>> with the parser from
 * ItemParserWrapper.getInstance().
 */
package app.feed.request;

import app.feed.parser.ItemParserWrapper;
import app.http.callback.ResultListener;
import app.http.parse.JsonArrayCallback;
import app.model.FeedItem;

import java.util.List;

public class FeedItemListRequest extends JsonArrayCallback<List<FeedItem>> {
    public FeedItemListRequest(ResultListener listener) {
        super(listener, ItemParserWrapper.getInstance());
    }
}
