/*
 * Builds a candle group that maps each entry's numeric label to the candles the shared
 * TrendItemParser reads from its detail array.
 */
package app.dashboard.parser;

import app.model.Candle;
import app.model.CandleGroup;
import app.net.parser.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/*
   多空指数
*/

public class TrendBoardParser implements JsonParser<CandleGroup> {

    @Override
    public CandleGroup parse(JSONObject json) {
        JSONArray array = json.optJSONArray("data");

        // LinkedHashMap keeps labels in array order. A repeated label replaces its candles but
        // keeps its first position.
        Map<Long, List<Candle>> map = new LinkedHashMap<>();

        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);

            long label = object.optLong("label");
            List<Candle> candles = TrendItemParser.getInstance().parse(object.optJSONArray("detail"));

            map.put(label, candles);
        }

        return new CandleGroup(json.optString("type"), json.optString("title"), map);
    }
}
