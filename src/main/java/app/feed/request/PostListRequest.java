/*
 * Binds a List<Post> listener to JsonArrayCallback with the parser from
 * FeedListParser.getInstance().
 */
package app.feed.request;

import app.feed.parse2.FeedListParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonArrayCallback;
import app.model.Post;

import java.util.List;

public class PostListRequest extends JsonArrayCallback<List<Post>> {

    public PostListRequest(ResultListener<List<Post>> listener) {
        super(listener, FeedListParser.getInstance());
    }
}
