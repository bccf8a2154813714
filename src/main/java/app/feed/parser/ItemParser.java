/*
 * Converts one JSON feed object into a FeedItem through the singleton ItemParser. It reads the
 * flat fields, hands the nested "user" object to UserParser, and recurses into "reply_to" so that
 * a reply carries its parent item.
 */
package app.feed.parser;

import app.api.user.UserParser;
import app.model.Account;
import app.model.FeedItem;
import app.net.parser.JsonParser;

import org.json.JSONObject;

public class ItemParser implements JsonParser<FeedItem> {

    private static ItemParser getInstance = new ItemParser();


    public static ItemParser getInstance() {
        return getInstance;
    }

    private ItemParser() {}


    @Override
    public FeedItem parse(JSONObject object) {
        // org.json's optString returns an empty string for a missing key, so these four fields are
        // never null.
        String id = object.optString("id");
        String content = object.optString("content");
        String name = object.optString("user_name");
        String created = object.optString("created_at");

        Account account = UserParser.getInstance().parse(object.optJSONObject("user"));

        boolean like = object.optBoolean("like");

        FeedItem reply = null;
        // The nested object is parsed by this same method, so a chain of replies becomes a chain
        // of parent links.
        if (object.optJSONObject("reply_to") != null) {
            reply = parse(object.optJSONObject("reply_to"));
        }

        FeedItem feedItem = new FeedItem();
        feedItem.id = id;
        // JSON keys land in fields by this mapping as written: content to title, user_name to
        // cover, created_at to summary and like to read.
        feedItem.title = content;
        feedItem.cover = name;
        feedItem.summary = created;
        feedItem.author = account;
        feedItem.read = like;

        feedItem.parent = reply;
        // 1 for a top-level item, 2 for a reply
        feedItem.position = reply == null ? 1 : 2;

        return feedItem;
    }

}
