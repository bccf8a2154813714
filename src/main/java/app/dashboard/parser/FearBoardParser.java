/*
 * Builds a market summary from type and title. The data object's today, yesterday, last_week and
 * last_month values go to count, rise, fall and flat, with 0 for any absent one.
 */
package app.dashboard.parser;

import app.model.MarketSummary;
import app.net.parser.JsonParser;

import org.json.JSONObject;

/*
   贪婪与恐惧
*/

public class FearBoardParser implements JsonParser<MarketSummary> {

    @Override
    public MarketSummary parse(JSONObject json) {
        MarketSummary board = new MarketSummary(json.optString("type"), json.optString("title"));

        JSONObject object = json.optJSONObject("data");
        board.count = object.optInt("today");
        board.rise = object.optInt("yesterday");
        board.fall = object.optInt("last_week");
        board.flat = object.optInt("last_month");

        return board;
    }
}
