/*
 * Maps one bound-account JSON object to a NewsFeed.Story, storing each server field in a Story
 * field of another name. It also parses the nested assets array through AssetAdapter into
 * paragraphs. Missing string keys come back as empty strings, and a missing status comes back as
 * 0.
 */
package app.trade.parser;

import app.model.NewsFeed;
import app.net.parser.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountParser implements JsonParser<NewsFeed.Story> {
    private static final AccountParser INSTANCE = new AccountParser();

    private AccountParser() {
    }

    public static AccountParser getInstance() {
        return INSTANCE;
    }

    @Override
    public NewsFeed.Story parse(JSONObject json) {
        NewsFeed.Story out = new NewsFeed.Story();

        out.title = json.optString("id");
        out.summary = json.optString("alias");
        out.url = json.optString("value");
        out.type = json.optInt("status");
        out.author = json.optString("increase_pct");
        out.date = json.optString("exchange");
        
        JSONArray assets    = json.optJSONArray("assets");
        out.paragraphs      = AssetAdapter.getInstance().parse(assets);
        return out;
    }
}
