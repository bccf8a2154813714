/*
 * Turns an alert-list response into FeedSnapshot objects by reusing the snapshot's fields. Content
 * goes to name, exchange to title, source to url and target to cover. A response with no
 * alert_msgs key yields an empty list rather than null.
 */
package app.alert.center.parse;

import app.model.FeedSnapshot;
import app.net.parser.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlertListParser implements JsonParser<List<FeedSnapshot>> {

    private static AlertListParser INSTANCE = new AlertListParser();

    private AlertListParser(){}

    public static AlertListParser getInstance() {
        return INSTANCE;
    }

    @Override
    public List<FeedSnapshot> parse(JSONObject json) {
        List<FeedSnapshot> feeds = new ArrayList<>();
        if (json.has("alert_msgs")) {
            JSONArray alerts = json.optJSONArray("alert_msgs");
            for (int i = 0; i < alerts.length(); i++) {
                JSONObject alert = alerts.optJSONObject(i);
                FeedSnapshot feed = new FeedSnapshot();
                feed.id = alert.optString("id");
                feed.name = alert.optString("content");
                // happened_at is read as an int, so a missing or non-numeric value becomes 0.
                feed.timestamp = alert.optInt("happened_at");
                feed.title = alert.optString("exchange");
                feed.url = alert.optString("source");
                feed.cover = alert.optString("target");
                // Both lists are created even when an alert has no tags, so readers get empty
                // lists rather than null.
                feed.tags = new ArrayList<>();
                feed.images = new ArrayList<>();
                if (alert.has("tags")) {
                    JSONArray tags = alert.optJSONArray("tags");
                    // The two lists grow together: index t in tags holds a tag's name, and the
                    // same index in images holds that tag's color.
                    for (int t = 0; t < tags.length(); t++) {
                        JSONObject tag = tags.optJSONObject(t);
                        feed.tags.add(tag.optString("name"));
                        feed.images.add(tag.optString("color"));
                    }
                }
                feeds.add(feed);
            }
        }
        return feeds;
    }
}
