/*
 * Builds a quote section whose SparseArray maps each hour in the data array to that hour's quotes,
 * each a name with in and out amounts.
 */
package app.dashboard.parser;

import android.util.SparseArray;

import app.model.QuoteSection;
import app.net.parser.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionBoardParser implements JsonParser<QuoteSection> {

    @Override
    public QuoteSection parse(JSONObject json) {
        SparseArray<List<QuoteSection.Quote>> items = new SparseArray<>();

        // Without a data array the section is built with an empty map.
        if (json.has("data")) {

            JSONArray array = json.optJSONArray("data");

            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {

                    JSONObject object = array.optJSONObject(i);

                    int hour = object.optInt("hour");
                    JSONArray details = object.optJSONArray("details");

                    List<QuoteSection.Quote> quotes = new ArrayList<>();

                    if (details != null && details.length() > 0) {
                        for (int j = 0; j < details.length(); j++) {
                            JSONObject obj = details.optJSONObject(j);
                            // Absent in or out values become NaN.
                            QuoteSection.Quote quote = new QuoteSection.Quote(obj.optString("name"), obj.optDouble("in"), obj.optDouble("out"));
                            quotes.add(quote);
                        }
                    }

                    // An hour with no details still maps to an empty list, and an absent hour
                    // reads as 0. A repeated hour replaces the earlier entry, so hour 9 with one
                    // quote then hour 9 with none leaves 9 mapped to an empty list.
                    items.put(hour, quotes);
                }
            }
        }

        return new QuoteSection(json.optString("type"), json.optString("title"), items);
    }
}
