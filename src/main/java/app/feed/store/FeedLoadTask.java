/*
 * Background query that reads up to 50 cached posts of one category. The result goes to the
 * QueryCallback given at construction, which FeedRepository.loadFeeds sets to a
 * FeedListCallbackAdapter.
 */
package app.feed.store;

import app.model.Post;
import com.simple.database.listener.QueryCallback;
import com.simple.database.task.QueryTask;

import java.util.List;

class FeedLoadTask extends QueryTask<List<Post>> {

    final FeedRepository repository;
    final String category;

    FeedLoadTask(FeedRepository repository, QueryCallback callback, String category) {
        super(callback);

        this.repository = repository;
        this.category = category;
    }

    @Override
    protected List<Post> loadInBackground() {
        // The cast holds because FeedRepository's constructor sets engine to a FeedDao.
        return ((FeedDao) this.repository.engine).queryByCategory(category, 50);
    }
}
