/*
 * Adapts CoinParser to the AbstractParser base so a coin JSON object becomes a Stock, through a
 * stateless shared instance.
 */
package app.market.parse;

import app.net.parser.AbstractParser;
import app.model.Stock;

import org.json.JSONObject;

public class CoinObjectParser extends AbstractParser<Stock> {

	private static CoinObjectParser INSTANCE = new CoinObjectParser();

	private CoinObjectParser() {
	}

	public static CoinObjectParser getInstance() {
		return INSTANCE;
	}

	@Override
	protected Stock parse(JSONObject json) {
		return CoinParser.getInstance().parse(json);
	}
}
