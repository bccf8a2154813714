/*
 * Binds a Post listener to JsonObjectCallback with FeedParser.getInstance(), the same setup that
 * PostRequest uses.
 */
package app.feed.request;

import app.feed.parse2.FeedParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.Post;

public class PostDetailRequest extends JsonObjectCallback<Post> {

    public PostDetailRequest(ResultListener<Post> listener) {
        super(listener, FeedParser.getInstance());
    }

}
