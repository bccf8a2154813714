/*
 * Post-processes a parsed feed list from getFeeds. It tags posts from a source, assigns the
 * request category, and when caching is on indexes the posts and stores them.
 * FeedManager.requestFeeds passes its own forceRefresh as shouldCache and its loadMore as
 * forceRefresh. As a result, refreshFeeds and fetchNewerFeeds cache their results, while
 * fetchFeeds and fetchOlderFeeds do not.
 */
package app.feed.store;

import app.feed.request.PostListRequest;
import app.http.callback.ResultListener;
import app.model.Post;
import app.model.StockKey;
import app.util2.CollectionUtils;

import java.util.List;

import org.json.JSONArray;

class FeedListHandler extends PostListRequest {
    final FeedManager manager;
    final String source;
    final StockKey category;
    final boolean shouldCache;
    final boolean forceRefresh;

    FeedListHandler(FeedManager manager, ResultListener listener, String source, StockKey category, boolean shouldCache, boolean forceRefresh) {
        super(listener);
        this.manager = manager;
        this.source = source;
        this.category = category;
        this.shouldCache = shouldCache;
        this.forceRefresh = forceRefresh;
    }

    @Override
    protected void onResult(JSONArray array, List<Post> result) {
        super.onResult(array, result);

        // Any non-null source marks every post with type 3.
        if (source != null) {
            for (Post post : result) {
                post.type = 3;
            }
        }

        // The category is assigned even when caching is off, so callers always receive posts with
        // a target.
        manager.assignCategory(result, category);

        if (!shouldCache) return;

        // When forceRefresh is false (a first page) and posts arrived, the category's old rows are
        // removed so they do not mix with the new batch.
        if (!forceRefresh && CollectionUtils.isNotEmpty(result)) {
            manager.repository.deleteByCategory(category.symbol);
        }

        manager.assignIndexes(forceRefresh, result);
        if (manager.repository != null) {
            manager.repository.insertAll(result);
        }
    }
}
