/*
 * Copies one JSON feed record into a new CalendarEvent field by field, through a static instance
 * from getInstance. Each call builds a fresh object, and the parser keeps no state between calls.
 */
package app.feed.parse;

import app.model.CalendarEvent;
import app.net.parser.AbstractParser;

import org.json.JSONObject;

public class FeedItemParser extends AbstractParser<CalendarEvent> {
    private static FeedItemParser instance = new FeedItemParser();

    public static FeedItemParser getInstance() {
        return instance;
    }

    /**
     * No key is required, because absent keys fall back to the opt defaults: empty strings, and 0
     * for timestamp and priority.
     */
    @Override protected CalendarEvent parse(JSONObject data) {
        CalendarEvent entity = new CalendarEvent();
        entity.id = data.optString("id");
        entity.timestamp = data.optLong("timestamp");
        entity.createAt = data.optString("create_at");
        entity.priority = data.optInt("priority");
        entity.newsId = data.optString("news_id");
        entity.coinType = data.optString("coin_type");
        entity.title = data.optString("title");
        entity.coin = data.optString("coin");
        entity.color = data.optString("color");
        entity.newsTitle = data.optString("news_title");
        entity.coinIcon = data.optString("coin_icon");
        return entity;
    }
}
