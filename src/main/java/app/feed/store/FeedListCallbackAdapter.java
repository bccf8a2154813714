/*
 * Bridges the database QueryCallback to a ResultListener. When FeedLoadTask finishes, the loaded
 * posts go to the listener as the second argument of onComplete, with null as the first.
 */
package app.feed.store;

import app.http.callback.ResultListener;
import app.model.Post;
import com.simple.database.listener.QueryCallback;

import java.util.List;

class FeedListCallbackAdapter implements QueryCallback<List<Post>> {

    final FeedRepository repository;
    final ResultListener callback;

    FeedListCallbackAdapter(FeedRepository repository, ResultListener callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(List<Post> result) {

        // With a null listener the loaded posts are dropped.
        if (callback != null) {
            callback.onComplete(null, result);
        }
    }
}
