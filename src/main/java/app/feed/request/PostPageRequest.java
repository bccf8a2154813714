/*
 * Binds a PostPage listener to JsonObjectCallback with the parser from
 * FeedResponseParser.getInstance().
 */
package app.feed.request;

import app.feed.parse2.FeedResponseParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.PostPage;

public class PostPageRequest extends JsonObjectCallback<PostPage> {
    public PostPageRequest(ResultListener<PostPage> listener) {
        super(listener, FeedResponseParser.getInstance());
    }
}
