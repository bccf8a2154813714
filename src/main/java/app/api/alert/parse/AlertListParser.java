/*
 * Turns a response's "alerts" array into Stock models by handing it to the shared
 * CoinObjectParser.
 */
package app.api.alert.parse;

import app.market.parse.CoinObjectParser;
import app.model.Stock;
import app.net.parser.JsonParser;

import java.util.List;

import org.json.JSONObject;

/**
 * 数据解析器,货币列表---用于货币提醒列表
 */
public class AlertListParser implements JsonParser<List<Stock>> {
    @Override
    public List<Stock> parse(JSONObject json) {
        // optJSONArray yields null when "alerts" is missing or is not an array, and that null is
        // passed on unchanged.
        return CoinObjectParser.getInstance().parse(json.optJSONArray("alerts"));
    }
}
