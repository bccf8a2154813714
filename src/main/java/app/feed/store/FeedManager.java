/*
 * Entry point for feed data. Network calls go through the FeedApi Retrofit interface and are
 * enqueued with handler objects that parse the response and stamp category and ordering indexes
 * onto the posts. For some calls the handlers also write the posts to the FeedRepository cache,
 * and the listener passed in receives the result. The PageBounds holder supplies the first and
 * last shown posts, whose ids act as paging cursors and whose positions seed IndexGenerator.
 * Cached posts are read back through loadCachedFeeds, and several methods act only on the local
 * cache.
 */
package app.feed.store;

import android.text.TextUtils;

import app.feed.paging.EmptyBounds;
import app.feed.paging.PageBounds;
import app.feed.request.BooleanRequest;
import app.feed.request.PostDetailRequest;
import app.http.callback.BooleanResultCallback;
import app.http.callback.ResultListener;
import app.model.Post;
import app.model.PostPage;
import app.model.StockKey;
import app.net.RestApiBase;
import app.prefs.AuthPrefs;
import app.util2.CollectionUtils;
import app.util2.JsonUtils;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class FeedManager extends RestApiBase<FeedApi> {

    /**
     * A null argument is replaced by EmptyBounds in the constructor, so this field is never null.
     */
    protected final PageBounds pageHolder;
    protected final FeedRepository repository;

    public FeedManager(FeedRepository repository, PageBounds pageHolder) {
        this.repository = repository;
        this.pageHolder = pageHolder == null ? EmptyBounds.getInstance() : pageHolder;
    }

    public void fetchFeeds(String source, StockKey category, ResultListener<List<Post>> listener) {
        // loadMore and forceRefresh are false, and FeedListHandler receives the latter as
        // shouldCache false, so results are returned but not cached.
        requestFeeds(source, category, null, false, false, listener);
    }

    public void refreshFeeds(StockKey category, ResultListener<List<Post>> listener) {
        // forceRefresh true arrives in FeedListHandler as shouldCache true, and loadMore false
        // makes it clear the category before inserting.
        requestFeeds(null, category, null, false, true, listener);
    }

    public void fetchFeedsAfter(final String userId, final boolean loadMore, final ResultListener<List<Post>> listener) {
        DisclosureListHandler handler = new DisclosureListHandler(this, listener);

        // With loadMore, the id of the last held post goes out as read_tag to continue after it;
        // otherwise null requests the first page.
        getApi().getDisclosures(
                userId,
                loadMore ? pageHolder.getLast().id : null, 10)
                .enqueue(handler);
    }

    /**
     * This acts on the local cache only; no request is sent.
     */
    public void clearCacheByAuthor(String category, String author) {
        repository.deleteByCategoryAndAuthor(category, author);
    }

    public void discloseFeed(String title, List<String> images, ResultListener<Post> listener) {
        JsonUtils.Builder builder = JsonUtils.builder();
        builder.put("title", title);
        // The user name comes from the stored auth info, not from a parameter.
        builder.put("user_name", AuthPrefs.getInstance().getAuthInfo().name);
        JSONObject object = builder.build();

        try {
            JSONArray array = new JSONArray();
            // Null or empty images still send an empty array.
            if (CollectionUtils.isNotEmpty(images)) {
                for (String str : images) {
                    array.put(str);
                }
            }
            object.put("images", array);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RestApiBase.toJsonBody(object);
        getApi().discloseFeed(body).enqueue(new DisclosureItemHandler(this, listener));
    }

    public void reportFeed(String stockKey, String feedId, List<Integer> reasons, String comment, BooleanResultCallback callback) {
        // Each reason becomes one element of the reasons array.
        JSONArray array = new JSONArray(reasons);

        JsonUtils.Builder builder = JsonUtils.builder();
        builder.put("reasons", array);
        builder.put("content", comment);

        RequestBody body = RestApiBase.toJsonBody(builder.build());
        getApi().reportFeed(stockKey, feedId, body).enqueue(new BooleanRequest(callback));
    }

    public void loadCachedFeeds(String category, ResultListener<List<Post>> listener) {
        if (repository != null) {
            // Without a repository the listener is never called.
            repository.loadFeeds(category, listener);
        }
    }

    public void fetchPage(final StockKey stockKey, final ResultListener<PostPage> listener) {
        // loadMore false means FeedItemHandler replaces the category's cached posts with this
        // page.
        requestNewFeeds(stockKey, null, false, listener);
    }

    public void fetchNewerFeeds(StockKey stockKey, ResultListener<List<Post>> listener) {
        // Without a last post there is no cursor, so the listener gets onComplete(null, null)
        // instead of a request.
        if (pageHolder.getLast() != null) {
            requestFeeds(null, stockKey, pageHolder.getLast().id, true, true, listener);
        } else if (listener != null) {
            listener.onComplete(null, null);
        }
    }

    public void fetchPageAfter(final StockKey stockKey, final ResultListener<PostPage> listener) {
        if (pageHolder.getLast() != null) {
            requestNewFeeds(stockKey, pageHolder.getLast().id, true, listener);
        } else if (listener != null) {
            listener.onComplete(null, null);
        }
    }

    public void fetchOlderFeeds(String stockKey, StockKey publicStockKey, ResultListener<List<Post>> listener) {
        if (pageHolder.getLast() != null) {
            // Here forceRefresh false reaches FeedListHandler as shouldCache false, so older pages
            // are returned but not cached.
            requestFeeds(stockKey, publicStockKey, pageHolder.getLast().id, true, false, listener);
        } else if (listener != null) {
            listener.onComplete(null, null);
        }
    }

    public void removeFeed(Post feed) {
        if (feed != null) {
            repository.deleteFeed(feed);
        }
    }

    public void fetchFeedDetail(String stockKey, String id, ResultListener<Post> listener) {
        getApi().getFeedDetail(stockKey, id)
                .enqueue(new PostDetailRequest(listener));
    }

    public void deleteFeed(final Post feed) {
        // Unlike removeFeed, this also skips a post whose id is empty; both act on the local cache
        // only.
        if (feed == null || TextUtils.isEmpty(feed.id)) {
            return;
        }

        repository.deleteFeed(feed);

    }

    public void deleteFeedRemote(final Post feed, BooleanResultCallback callback) {
        // The path segment comes from the post's target ("discloses" or "feeds"); feed must not be
        // null because its id is read.
        getApi().deleteFeed(FeedTableResolver.tableFor(feed), feed.id)
                .enqueue(new BooleanRequest(callback));
    }


    public void likeFeed(String stockKey, String id, BooleanResultCallback callback) {
        getApi().likeFeed(stockKey, id)
                .enqueue(new BooleanRequest(callback));
    }

    public void unlikeFeed(String stockKey, String id, BooleanResultCallback callback) {
        getApi().unlikeFeed(stockKey, id)
                .enqueue(new BooleanRequest(callback));
    }

    public void dislikeFeed(String stockKey, String id, BooleanResultCallback callback) {
        getApi().dislikeFeed(stockKey, id)
                .enqueue(new BooleanRequest(callback));
    }

    public void saveFeed(Post feed) {
        if (feed != null) {
            repository.insert(feed);
        }
    }

    public void updateFeed(Post feed) {
        if (feed != null) {
            // The row is matched by feed_id.
            repository.update(feed, "feed_id=?", new String[]{feed.id});
        }
    }

    public void assignIndexes(boolean update, List<Post> posts) {
        if (!CollectionUtils.isNotEmpty(posts)) {
            return;
        }

        // Appended posts go below the last one, refreshed posts above the first one
        int startIndex = pageHolder != null
                ? (update ? IndexGenerator.getInstance().previousIndex(pageHolder.getLast())
                : IndexGenerator.getInstance().nextIndex(pageHolder.getFirst()))
                : 0;
        // Every post gets the same position (group index), and its list index becomes order, so a
        // batch keeps server order inside one group. For example, with the first post at 7 and
        // update false, each post gets 8 and sorts above it under queryByCategory's descending
        // group_index. With the last post at 5 and update true, each gets 4.
        for (int i = 0; i < posts.size(); i++) {
            Post post = posts.get(i);
            post.position = startIndex;
            post.order = i;
        }
    }

    protected void requestFeeds(String source, StockKey category, String last, boolean loadMore, boolean forceRefresh, ResultListener listener) {
        FeedListHandler handler = new FeedListHandler(this, listener, source, category, forceRefresh, loadMore);
        // "other_home" sends no category and any other symbol is sent lowercased, with a page size
        // of 10; category must not be null.
        getApi().getFeeds(source, "other_home".equals(category.symbol) ? null : category.symbol.toLowerCase(), last, 10)
                .enqueue(handler);
    }

    protected void requestNewFeeds(StockKey stockKey, String last, boolean loadMore, ResultListener<PostPage> listener) {
        FeedItemHandler handler = new FeedItemHandler(this, listener, loadMore, stockKey);
        // Unlike requestFeeds, the symbol is sent unchanged.
        getApi().getNewFeeds(stockKey.symbol, last, 10)
                .enqueue(handler);
    }

    void assignCategory(List<Post> posts, StockKey stockKey) {
        if (CollectionUtils.isNotEmpty(posts)) {
            for (int i = 0; i < posts.size(); i++) {
                Post post = posts.get(i);
                // A fresh StockKey per post copies symbol and enabled, so posts never share the
                // caller's object.
                post.target = new StockKey(stockKey.symbol);
                post.target.enabled = stockKey.enabled;
            }
        }
    }

}
