/*
 * Repository for cached posts backed by FeedDao. loadFeeds runs a FeedLoadTask whose result
 * reaches the caller through FeedListCallbackAdapter. The delete methods remove rows by feed id,
 * by category, or by category plus author.
 */
package app.feed.store;

import app.http.callback.ResultListener;
import app.model.Post;
import com.simple.database.operation.Repository;

import java.util.List;

public class FeedRepository extends Repository<Post> {

    public FeedRepository() {
        super();
        // FeedLoadTask casts engine to FeedDao, so this assignment is required.
        this.engine = new FeedDao();
    }

    void loadFeeds(String category, ResultListener<List<Post>> callback) {
        FeedListCallbackAdapter listener = new FeedListCallbackAdapter(this, callback);
        new FeedLoadTask(this, listener, category).start();
    }

    public void deleteFeed(Post feed) {
        delete("feed_id=?", new String[]{feed.id});
    }

    public void deleteByCategory(String stockKey) {
        delete("cate_id=?", new String[]{stockKey});
    }

    public void deleteByCategoryAndAuthor(String stockKey, String authorId) {
        // These column names match the keys FeedDao.putValues writes.
        delete("cate_id = ? and author_id = ?", new String[]{stockKey, authorId});
    }
}
