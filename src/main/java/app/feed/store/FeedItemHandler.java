/*
 * Handles a PostPage response from getNewFeeds. After the base class parses it, the posts get
 * position indexes and the request's category, then are written to the FeedManager repository. On
 * a first-page load with posts, the category's cached posts are replaced.
 */
package app.feed.store;

import app.feed.request.PostPageRequest;
import app.http.callback.ResultListener;
import app.model.PostPage;
import app.model.StockKey;
import app.util2.CollectionUtils;

import org.json.JSONObject;

class FeedItemHandler extends PostPageRequest {
    final FeedManager manager;
    final boolean refresh;
    final StockKey category;

    FeedItemHandler(FeedManager manager, ResultListener listener, boolean refresh, StockKey category) {
        super(listener);
        this.manager = manager;
        this.refresh = refresh;
        this.category = category;
    }

    @Override
    protected void onResult(JSONObject object, PostPage result) {
        super.onResult(object, result);

        // refresh holds requestNewFeeds' loadMore flag. A first page (false) that brings posts
        // clears the category's cache before insert, while an empty first page keeps the old rows.
        if (!refresh && CollectionUtils.isNotEmpty(result.posts)) {
            manager.repository.deleteByCategory(category.symbol);
        }

        // Indexes are set before insert because they become group_index and inner_index, the sort
        // keys of queryByCategory.
        manager.assignIndexes(refresh, result.posts);
        manager.assignCategory(result.posts, category);
        if (manager.repository != null) {
            manager.repository.insertAll(result.posts);
        }

    }
}
