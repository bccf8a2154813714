/*
 * Singleton that reads one trend entry into a Candle: title becomes code, short becomes close and
 * long becomes open, with NaN for an absent number.
 */
package app.dashboard.parser;

import app.model.Candle;
import app.net.parser.AbstractParser;

import org.json.JSONObject;

/*
    解析{title, short, long}
*/

public class TrendItemParser extends AbstractParser<Candle> {

    private static TrendItemParser instance = new TrendItemParser();

    public static TrendItemParser getInstance() {
        return instance;
    }

    private TrendItemParser() {
    }

    @Override
    protected Candle parse(JSONObject json) {
        Candle candle = new Candle();

        candle.code = json.optString("title");

        candle.close = json.optDouble("short");
        candle.open = json.optDouble("long");

        return candle;
    }
}
