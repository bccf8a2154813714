/*
 * Maps one trade JSON object to a StockDetail by reusing stock-quote fields for trade data. Ids
 * and currencies go to code, name, market and industry, while price and amount go to open and
 * high. The trade timestamp goes to low as a double, and the m5_lines array becomes the prices
 * list.
 */
package app.trade.parser;

import app.model.StockDetail;
import app.net.parser.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TradeParser implements JsonParser<StockDetail> {
    private static final TradeParser INSTANCE = new TradeParser();

    private TradeParser() {
    }

    public static TradeParser getInstance() {
        return INSTANCE;
    }

    @Override
    public StockDetail parse(JSONObject json) {
        StockDetail stk = new StockDetail();

        stk.code        = json.optString("id");
        stk.name        = json.optString("account_id");
        stk.market      = json.optString("from");
        stk.industry    = json.optString("to");
        stk.status      = json.optString("type");
        stk.open        = json.optDouble("to_usd_price");
        stk.high        = json.optDouble("amount");
        // trade_ts is read with optDouble, so a missing or non-numeric timestamp becomes NaN
        // rather than 0.
        stk.low         = json.optDouble("trade_ts");

        List<Double> prices = new ArrayList<>();
        JSONArray jsonPrices = json.optJSONArray("m5_lines");
        // A missing m5_lines leaves prices as an empty list, never null; a non-numeric entry is
        // stored as NaN and keeps its index, so positions stay aligned with the server array.
        if (jsonPrices != null) {
            for (int i = 0; i < jsonPrices.length(); i++) {
                prices.add(jsonPrices.optDouble(i));
            }
        }
        stk.prices      = prices;
        
        stk.count       = json.optInt("index");

        stk.date        = json.optString("icon");
        stk.time        = json.optString("exchange");
        stk.url         = json.optString("create_at");
        stk.description = json.optString("nickname");

        stk.volume      = json.optDouble("payoff");
        stk.icon        = json.optString("portrait");
        stk.link        = json.optString("user_id");

        return stk;
    }
}
