/*
 * Builds a Post from one feed JSON object: text fields, the author via UserParser, image
 * attachments tagged with the post id, a layout type, counters from a stats object and the
 * requesting user's like flag. Missing fields fall back to the org.json opt defaults of empty
 * strings, zeros and false.
 */
package app.feed.parse2;

import android.text.Html;

import app.api.user.UserParser;
import app.model.Post;
import app.model.StockKey;
import app.net.parser.JsonParser;
import app.util2.CollectionUtils;

import org.json.JSONObject;

public class FeedParser implements JsonParser<Post> {
    private static FeedParser instance = new FeedParser();

    private FeedParser() {}

    public static FeedParser getInstance() {
        return instance;
    }

    @Override
    public Post parse(JSONObject source) {
        Post post = new Post();
        post.id = source.optString("id");
        post.target = new StockKey(source.optString("category"));
        post.author = UserParser.getInstance().parse(source.optJSONObject("user"));
        post.title = source.optString("title");
        post.content = source.optString("content");
        post.url = source.optString("created_at");
        post.tag = source.optString("source_url");
        // The cover string is trimmed and run through Html.fromHtml so HTML entities become plain
        // text; a missing cover gives an empty string.
        post.source = Html.fromHtml(source.optString("cover", "").trim()).toString();
        // Each attachment takes the post id as its prefix, the same value ImageDao stores as
        // feed_id.
        post.attachments.addAll(ImageListParser.getInstance().parseWithPrefix(post.id,
                source.optJSONArray("images")));

        // layout type: 4 video, 3 more than two images, 2 one or two images, 1 no images
        if ("video".equalsIgnoreCase(source.optString("feed_type"))) {
            // A video feed type takes priority over any image count; otherwise three or more
            // images give 3, one or two give 2, and none gives 1.
            post.page = 4;
        } else {
            if (CollectionUtils.isNotEmpty(post.attachments)) {
                if (post.attachments.size() > 2) {
                    post.page = 3;
                } else {
                    post.page = 2;
                }
            } else {
                post.page = 1;
            }
        }

        // feed_stats is used when the key exists, otherwise disclose_stats; if the chosen value is
        // missing or is not an object, an empty object makes every counter 0.
        JSONObject statsObject = source.optJSONObject(!source.has("feed_stats") ? "disclose_stats" : "feed_stats");
        if (statsObject == null) {
            statsObject = new JSONObject();
        }
        post.likes = statsObject.optInt("view_count");
        post.shares = statsObject.optInt("like_count");
        post.views = statsObject.optInt("dislike_count");
        post.comments = statsObject.optInt("comment_count");
        post.reads = statsObject.optInt("share_count");
        // liked is only set when req_user_stats is an object; otherwise it keeps the Post default.
        if (source.has("req_user_stats")
                && source.optJSONObject("req_user_stats") != null) {
            JSONObject userStats = source.optJSONObject("req_user_stats");
            post.liked = userStats.optBoolean("like");
        }
        post.pinned = source.optBoolean("is_sticky");
        return post;
    }
}
