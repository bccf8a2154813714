/*
 * AbstractParser adapter whose per-object hook delegates to the TradeParser singleton; unlike the
 * other adapters, it is created anew where used.
 */
package app.trade.parser;

import app.model.StockDetail;
import app.net.parser.AbstractParser;

import org.json.JSONObject;

public class TradeAdapter extends AbstractParser<StockDetail> {
    @Override
    protected StockDetail parse(JSONObject json) {
        return TradeParser.getInstance().parse(json);
    }
}
