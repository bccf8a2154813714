/*
 * Turns a response object's categories array into StockKey entries, one per element and in array
 * order, through a single static parser instance.
 */
package app.feed.category.parse;

import app.model.StockKey;
import app.net.parser.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryParser implements JsonParser<List<StockKey>> {

    /**
     * Created eagerly, and the private constructor keeps this the only instance that getInstance
     * hands out.
     */
    private static CategoryParser instance = new CategoryParser();

    private CategoryParser() {}

    public static CategoryParser getInstance() {
        return instance;
    }

    @Override
    public List<StockKey> parse(JSONObject data) {
        JSONArray array = data.optJSONArray("categories");
        List<StockKey> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(parseCategory(array.optJSONObject(i)));
        }
        return list;
    }

    /**
     * category becomes symbol, title becomes market, and isRecommend sets enabled; a missing key
     * gives an empty string or false.
     */
    protected StockKey parseCategory(JSONObject object) {
        StockKey entity = new StockKey(object.optString("category"), object.optString("title"));
        entity.enabled = object.optBoolean("isRecommend");
        return entity;
    }
}
