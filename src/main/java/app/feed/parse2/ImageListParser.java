/*
 * Turns a JSON array of image URL strings into Attachment objects, decoding HTML entities in each
 * URL and tagging each one with a prefix.
 */
package app.feed.parse2;

import android.text.Html;

import app.http.convert.ResponseMapper;
import app.model.Attachment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ImageListParser implements ResponseMapper<List<Attachment>, JSONArray> {
    private static ImageListParser instance = new ImageListParser();

    private ImageListParser() {
    }

    public static ImageListParser getInstance() {
        return instance;
    }

    @Override
    public List<Attachment> parse(JSONArray source) {
        // The plain form uses an empty prefix.
        return parseWithPrefix("", source);
    }

    public List<Attachment> parseWithPrefix(String prefix, JSONArray source) {
        List<Attachment> destination = new ArrayList<>();
        // A null or empty array gives an empty list, never null.
        if (source != null && source.length() > 0) {
            for (int i = 0; i < source.length(); ++i) {
                // Entries keep their array order, with one attachment per entry.
                String sourceUrl = source.optString(i);
                sourceUrl = Html.fromHtml(sourceUrl).toString();
                Attachment attachment = new Attachment(prefix, sourceUrl);
                destination.add(attachment);
            }
        }
        return destination;
    }
}
