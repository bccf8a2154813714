/*
 * Builds one KLinePoint candle from a JSON object, reading its id, timestamp, four prices and two
 * volume fields, through a stateless shared instance.
 */
package app.market.parse;

import app.net.parser.AbstractParser;
import app.model.KLinePoint;

import java.math.BigDecimal;

import org.json.JSONObject;

public class CandleParser extends AbstractParser<KLinePoint> {

	private static CandleParser INSTANCE = new CandleParser();

	private CandleParser() {
	}

	public static CandleParser getInstance() {
		return INSTANCE;
	}

	@Override
	protected KLinePoint parse(JSONObject json) {
		KLinePoint kLine = new KLinePoint();
		kLine.date = json.optString("id");
		kLine.timestamp = json.optLong("timestamp");
		// A missing or non-numeric field makes optDouble return NaN, and BigDecimal.valueOf throws
		// NumberFormatException on NaN, so every price and volume key must hold a number.
		kLine.high = BigDecimal.valueOf(json.optDouble("high")).floatValue();
		kLine.low = BigDecimal.valueOf(json.optDouble("low")).floatValue();
		kLine.close = BigDecimal.valueOf(json.optDouble("close")).floatValue();
		kLine.open = BigDecimal.valueOf(json.optDouble("open")).floatValue();
		kLine.volume = BigDecimal.valueOf(json.optDouble("volume_from")).floatValue();
		kLine.amount = BigDecimal.valueOf(json.optDouble("volume_to")).floatValue();
		return kLine;
	}
}
