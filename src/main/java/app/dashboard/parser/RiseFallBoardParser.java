/*
 * Serves both rise and fall boards. The shared CoinParser parses the data array into group data
 * tagged with the board's type and title.
 */
package app.dashboard.parser;

import app.market.rank.parse.CoinParser;
import app.model.GroupData;
import app.net.parser.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

/*
   涨跌幅榜解析
*/

public class RiseFallBoardParser implements JsonParser<GroupData> {

    @Override
    public GroupData parse(JSONObject json) {
        JSONArray array = json.optJSONArray("data");

        return new GroupData(json.optString("type"), json.optString("title"), CoinParser.getInstance().parse(array));
    }
}
