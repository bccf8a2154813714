/*
 * Reads the uploaded file's address from urls.url in an upload response; a missing urls object
 * makes the chained call throw, which is caught and returns null.
 */
package app.feed.upload.parse;

import app.net.parser.JsonParser;

import org.json.JSONObject;

public class UploadUrlParser implements JsonParser<String> {
    private static UploadUrlParser instance = new UploadUrlParser();

    public static UploadUrlParser getInstance() {
        return instance;
    }

    @Override
    public String parse(JSONObject source) {
        try {
            return source.optJSONObject("urls").optString("url");
        } catch (Exception ex) {
            return null;
        }
    }
}
