/*
 * Binds a NewsFeed listener to JsonObjectCallback with the parser from
 * BindingParser.getInstance().
 */
package app.feed.request;

import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.NewsFeed;
import app.trade.parser.BindingParser;

public class NewsFeedRequest extends JsonObjectCallback<NewsFeed> {

    public NewsFeedRequest(ResultListener<NewsFeed> listener) {
        super(listener, BindingParser.getInstance());
    }
}
