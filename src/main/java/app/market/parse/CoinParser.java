/*
 * Copies a coin JSON object into a new Stock, one JSON key per field. The key filling each field
 * is set only by the assignments below, not by any likeness of names. Absent keys take the
 * org.json defaults: an empty string, 0 for rank, NaN for the doubles and false for the booleans.
 */
package app.market.parse;

import app.net.parser.JsonParser;
import app.model.Stock;

import org.json.JSONObject;

public class CoinParser implements JsonParser<Stock> {

	private static CoinParser INSTANCE = new CoinParser();

	private CoinParser() {
	}

	public static CoinParser getInstance() {
		return INSTANCE;
	}

	@Override
	public Stock parse(JSONObject json) {
		// A fresh Stock on every call keeps the shared instance free of state.
		Stock stock = new Stock();
		stock.id = json.optString("id");
		stock.market = json.optString("exchange");
		stock.name = json.optString("icon");
		stock.type = json.optInt("rank");
		stock.industry = json.optString("fcoin");
		stock.area = json.optString("tcoin");
		stock.price = json.optDouble("price");
		stock.change = json.optDouble("price_krw");
		stock.lowPrice = json.optDouble("volume_24_hour");
		stock.highPrice = json.optDouble("volume_24_hour_to");
		stock.openPrice = json.optDouble("high_24_hour");
		stock.closePrice = json.optDouble("low_24_hour");
		stock.volume = json.optDouble("change_pct_24_hour");
		stock.halted = json.optBoolean("selected");
		stock.favorite = json.optBoolean("is_pair");
		stock.remark = json.optString("read_tag");
		stock.visible = json.optBoolean("subscribed");
		stock.changePercent = json.optDouble("market_cap");
		stock.abbreviation = json.optString("coin_name");
		stock.symbol = json.optString("alert_expression");
		stock.amount = json.optDouble("alert_value");
		stock.unit = json.optString("display_msg");
		stock.suffix = json.optString("alert_type");
		stock.weight = json.optDouble("default_alert_value");
		return stock;
	}
}
