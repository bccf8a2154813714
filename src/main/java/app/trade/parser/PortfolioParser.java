/*
 * Builds a Section for a portfolio reply from two arrays. The "quantity" array supplies holdings
 * as coin, quantity and type items, and the "trades" array supplies StockDetail records through a
 * fresh TradeAdapter.
 */
package app.trade.parser;

import app.model.Section;
import app.model.StockDetail;
import app.net.parser.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PortfolioParser implements JsonParser<Section> {
    @Override
    public Section parse(JSONObject json) {
        List<Section.SectionItem> items = new ArrayList<>();
        JSONArray jsonAssets = json.optJSONArray("quantity");
        if (jsonAssets != null && jsonAssets.length() > 0) {
            for (int i = 0; i < jsonAssets.length(); i++) {
                JSONObject jsonAsset = jsonAssets.optJSONObject(i);

                Section.SectionItem item = new Section.SectionItem(
                        jsonAsset.optString("coin"),
                        jsonAsset.optDouble("quantity"),
                        jsonAsset.optString("type"));

                items.add(item);
            }
        }

        // When trades is missing or empty, stocks stays null while items is an empty list in the
        // same case, so callers must treat the two differently.
        List<StockDetail> stocks = null;
        JSONArray jsonTrades = json.optJSONArray("trades");
        if (jsonTrades != null && jsonTrades.length() > 0) {
            stocks = new TradeAdapter().parse(jsonTrades);
        }

        return new Section(items, stocks);
    }
}
