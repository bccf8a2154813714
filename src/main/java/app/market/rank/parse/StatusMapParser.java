/*
 * Builds a map from each comma-separated key given at construction to a Stock parsed from the
 * response member of the same name. The parsing uses the CoinParser in app.market.parse. Keys
 * absent from the response are skipped, so keys "a,b" with only a present give one entry.
 */
package app.market.rank.parse;

import app.market.parse.CoinParser;
import app.model.Stock;
import app.net.parser.JsonParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class StatusMapParser implements JsonParser<Map<String, Stock>> {

    private String keys;

    public StatusMapParser(String keys) {
        this.keys = keys;
    }

    @Override
    public Map<String, Stock> parse(JSONObject json) {
        Map<String, Stock> statusMap = new HashMap<>();
        String[] keyArray = keys.split(",");
        if (keyArray != null) {
            for (int i = 0; i < keyArray.length; i++) {
                if (json.has(keyArray[i])) {
                    statusMap.put(keyArray[i], CoinParser.getInstance().parse(json.optJSONObject(keyArray[i])));
                }
            }
        }
        return statusMap;
    }
}
