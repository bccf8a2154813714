/*
 * Splits a feed page response into calendar events from events, parsed by FeedItemParser, and
 * posts from feeds, parsed by FeedListParser.
 */
package app.feed.parse2;

import app.feed.parse.FeedItemParser;
import app.model.CalendarEvent;
import app.model.Post;
import app.model.PostPage;
import app.net.parser.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedResponseParser implements JsonParser<PostPage> {
    private static FeedResponseParser instance = new FeedResponseParser();

    public static FeedResponseParser getInstance() {
        return instance;
    }

    @Override
    public PostPage parse(JSONObject source) {
        // Both lists are created and attached before parsing, so a response missing either array
        // still yields an empty list, never null.
        PostPage page = new PostPage();
        List<CalendarEvent> topics = new ArrayList<>();
        List<Post> posts = new ArrayList<>();
        page.topics = topics;
        page.posts = posts;

        JSONArray topicArray = source.optJSONArray("events");
        // Only non-empty arrays reach the element parsers.
        if (!(topicArray == null || topicArray.length() == 0)) {
            topics.addAll(FeedItemParser.getInstance().parse(topicArray));
        }

        JSONArray postArray = source.optJSONArray("feeds");
        if (postArray != null && postArray.length() > 0) {
            posts.addAll(FeedListParser.getInstance().parse(postArray));
        }
        return page;
    }
}
