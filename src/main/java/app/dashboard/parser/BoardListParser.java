/*
 * Turns the response's boards array into a list of typed board records. It picks a parser from
 * each board's type field and keeps the array order.
 */
package app.dashboard.parser;

import app.http.convert.ResponseMapper;
import app.model.TitledRecord;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BoardListParser implements ResponseMapper<List<TitledRecord>, JSONObject> {

    @Override
    public List<TitledRecord> parse(JSONObject json) {
        List<TitledRecord> records = new ArrayList<>();

        // With no boards array the result is an empty list, not null.
        JSONArray array = json.optJSONArray("boards");
        if (array == null) {
            return records;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);

            // Each matching board gets a fresh parser, and rise and fall share one parser. Unknown
            // types are skipped, so the list can be shorter than the array. For boards typed fear,
            // news and rise, the result holds a MarketSummary then a GroupData.
            switch (object.optString("type")) {
                case "chg":
                    records.add(new ChgBoardParser().parse(object));
                    break;
                case "futures":
                    records.add(new FuturesBoardParser().parse(object));
                    break;
                case "fear":
                    records.add(new FearBoardParser().parse(object));
                    break;
                case "trend":
                    records.add(new TrendBoardParser().parse(object));
                    break;
                case "rise":
                case "fall":
                    records.add(new RiseFallBoardParser().parse(object));
                    break;
                case "expert":
                    records.add(new ExpertBoardParser().parse(object));
                    break;
                case "favorite":
                    records.add(new FavoriteBoardParser().parse(object));
                    break;
                case "transaction":
                    records.add(new TransactionBoardParser().parse(object));
                    break;
                default:
                    break;
            }
        }

        return records;
    }
}
