/*
 * Works like AlertListParser but first checks that "alerts" exists. A response without that key
 * yields an empty list. One shared instance is exposed through getInstance.
 */
package app.api.alert.parse;

import app.market.parse.CoinObjectParser;
import app.model.Stock;
import app.net.parser.JsonParser;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * 数据解析器,货币列表---用于货币提醒列表
 */
public class SafeAlertListParser implements JsonParser<List<Stock>> {
    private static SafeAlertListParser instance = new SafeAlertListParser();

    public static SafeAlertListParser getInstance() {
        return instance;
    }

    @Override
    public List<Stock> parse(JSONObject json) {
        // has() is true even when the value is not an array. In that case optJSONArray still
        // passes null to CoinObjectParser.
        if (json.has("alerts")) {
            return CoinObjectParser.getInstance().parse(json.optJSONArray("alerts"));
        }
        // Collections.emptyList() is immutable, so callers must not add to the result.
        return Collections.emptyList();
    }
}
