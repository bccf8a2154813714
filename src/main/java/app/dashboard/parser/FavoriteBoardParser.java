/*
 * Wraps a board's data array, parsed by the shared CoinObjectParser, in a stock section carrying
 * the board's type and title.
 */
package app.dashboard.parser;

import app.market.parse.CoinObjectParser;
import app.model.StockSection;
import app.net.parser.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

/*
   自选
 */

public class FavoriteBoardParser implements JsonParser<StockSection> {

    @Override
    public StockSection parse(JSONObject json) {
        JSONArray array = json.optJSONArray("data");

        return new StockSection(json.optString("type"), json.optString("title"), CoinObjectParser.getInstance().parse(array));
    }
}
