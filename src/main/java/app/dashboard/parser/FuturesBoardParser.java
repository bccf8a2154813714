/*
 * Builds a futures item from type and title, plus the source and eight numeric fields of the data
 * object, each copied under its matching name.
 */
package app.dashboard.parser;

import app.model.FuturesItem;
import app.net.parser.JsonParser;

import org.json.JSONObject;

/*
   合约解析
*/

public class FuturesBoardParser implements JsonParser<FuturesItem> {

    @Override
    public FuturesItem parse(JSONObject json) {
        FuturesItem board = new FuturesItem(json.optString("type"), json.optString("title"));

        JSONObject object = json.optJSONObject("data");
        board.source = object.optString("source");
        // optDouble gives NaN for an absent or non-numeric key, so a missing figure arrives as
        // NaN, not 0.
        board.index = object.optDouble("index");
        board.indexPct = object.optDouble("index_pct");
        board.price = object.optDouble("price");
        board.premiumRate = object.optDouble("premium_rate");
        board.volume24Hour = object.optDouble("volume_24_hour");
        board.amount = object.optDouble("amount");
        board.liquidation24Hour = object.optDouble("liquidation_24_hour");
        board.liquidationNoDeal24Hour = object.optDouble("liquidation_no_deal_24_hour");

        return board;
    }
}
