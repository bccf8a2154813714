/*
 * Maps one unbound-exchange JSON object to a NewsFeed.Section holding its name, its icon URL and
 * the set of input field names the exchange asks for.
 */
package app.trade.parser;

import app.model.NewsFeed;
import app.net.parser.JsonParser;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExchangeParser implements JsonParser<NewsFeed.Section> {
    private static final ExchangeParser INSTANCE = new ExchangeParser();

    private ExchangeParser() {
    }

    public static ExchangeParser getInstance() {
        return INSTANCE;
    }

    @Override
    public NewsFeed.Section parse(JSONObject json) {
        NewsFeed.Section out = new NewsFeed.Section();

        out.name  = json.optString("exchange");
        out.avatarUrl = json.optString("icon");
        
        JSONArray inputFields = json.optJSONArray("input_fields");
        // A HashSet drops duplicates and order: ["api_key","secret_key","api_key"] gives two tags
        // in no fixed order. A missing or empty array still yields an empty set, never null.
        Set<String> fieldSet = new HashSet<>();
        if (inputFields != null && inputFields.length() > 0) {
            for (int i = 0; i < inputFields.length(); i++) {
                fieldSet.add(inputFields.optString(i));
            }
        }
        out.tags = fieldSet;
        
        return out;
    }
}
