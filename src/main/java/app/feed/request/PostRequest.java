/*
 * Binds a Post listener to JsonObjectCallback with FeedParser.getInstance(), matching
 * PostDetailRequest.
 */
package app.feed.request;

import app.feed.parse2.FeedParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.Post;

public class PostRequest extends JsonObjectCallback<Post> {

    public PostRequest(ResultListener<Post> listener) {
        super(listener, FeedParser.getInstance());
    }

}
