/*
 * Singleton parser that turns each JSON object of a feed list into a Post by delegating to
 * FeedParser; FeedResponseParser calls its array form, which AbstractParser provides.
 */
package app.feed.parse2;

import app.model.Post;
import app.net.parser.AbstractParser;

import org.json.JSONObject;

public class FeedListParser extends AbstractParser<Post> {
    private static final FeedListParser instance = new FeedListParser();

    private FeedListParser() {
    }

    public static FeedListParser getInstance() {
        return instance;
    }

    @Override
    public Post parse(JSONObject source) {
        return FeedParser.getInstance().parse(source);
    }
}
