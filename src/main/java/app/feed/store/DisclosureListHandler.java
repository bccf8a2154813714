/*
 * Once the PostListRequest base class has handled the JSON array, every Post in the parsed
 * disclosure list is marked with page 3, type 1 and its own "discloses" target.
 * FeedManager.fetchFeedsAfter enqueues it.
 */
package app.feed.store;

import app.feed.request.PostListRequest;
import app.http.callback.ResultListener;
import app.model.Post;
import app.model.StockKey;
import app.util2.CollectionUtils;

import java.util.List;

import org.json.JSONArray;

class DisclosureListHandler extends PostListRequest {


    final FeedManager manager;

    DisclosureListHandler(FeedManager manager, ResultListener listener) {
        super(listener);
        this.manager = manager;
    }

    @Override
    protected void onResult(JSONArray array, List<Post> result) {
        super.onResult(array, result);
        // A null or empty list is left as it is.
        if (CollectionUtils.isNotEmpty(result)) {
            for (Post p : result) {
                p.page = 3;
                // Each post gets a new StockKey, so no two posts share one target object.
                p.target = new StockKey("discloses");
                p.type = 1;
            }
        }
    }

}
