/*
 * Maps one coin JSON object onto a CoinInfo field by field, with no nesting or checks. Text fields
 * missing from the object come back as empty strings from optString. Numeric ones come back as NaN
 * from optDouble, so code that reads prices or volumes must handle NaN rather than expect 0.
 */
package app.market.rank.parse;

import app.model.CoinInfo;
import app.net.parser.AbstractParser;

import org.json.JSONObject;

public class CoinParser extends AbstractParser<CoinInfo> {

    /**
     * One shared instance, since parse keeps no state between calls.
     */
    private static CoinParser INSTANCE = new CoinParser();

    private CoinParser(){}

    public static CoinParser getInstance() {
        return INSTANCE;
    }

    @Override
    protected CoinInfo parse(JSONObject json) {
        CoinInfo coinInfo = new CoinInfo();
        coinInfo.id = json.optString("id");
        coinInfo.createAt = json.optString("create_at");
        coinInfo.symbol = json.optString("symbol");
        coinInfo.coinName = json.optString("coin_name");
        coinInfo.coinIcon = json.optString("coin_icon");
        coinInfo.price = json.optDouble("price");
        coinInfo.totalCoinsMined = json.optDouble("total_coins_mined");
        coinInfo.marketCap = json.optDouble("market_cap");
        coinInfo.volume24HourTo = json.optDouble("volume_24_hour_to");
        coinInfo.totalTopTierVolume24HTo = json.optDouble("total_top_tier_volume_24_h_to");
        coinInfo.changePct24Hour = json.optDouble("change_pct_24_hour");
        coinInfo.localPrice = json.optDouble("local_price");
        coinInfo.target = json.optString("target");
        coinInfo.exchangeName = json.optString("exchange_name");
        return coinInfo;
    }
}
