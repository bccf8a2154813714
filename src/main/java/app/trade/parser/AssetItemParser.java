/*
 * Maps one asset JSON object to a NewsFeed.Cover, copying coin, price, value, increase_pct and
 * image_url as strings and amount as a double.
 */
package app.trade.parser;

import app.model.NewsFeed;
import app.net.parser.JsonParser;

import org.json.JSONObject;

public class AssetItemParser implements JsonParser<NewsFeed.Cover> {
    private static final AssetItemParser INSTANCE = new AssetItemParser();

    private AssetItemParser() {
    }

    public static AssetItemParser getInstance() {
        return INSTANCE;
    }

    @Override
    public NewsFeed.Cover parse(JSONObject json) {
        NewsFeed.Cover out = new NewsFeed.Cover();
        
        out.title       = json.optString("coin");
        out.subtitle    = json.optString("price");
        out.imageUrl    = json.optString("value");
        // optDouble yields NaN, not 0, when amount is missing or not numeric, so anything summing
        // or formatting score must handle NaN.
        out.score       = json.optDouble("amount");
        out.author      = json.optString("increase_pct");
        out.time        = json.optString("image_url");
        
        return out;
    }
}
