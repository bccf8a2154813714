/*
 * Reads the flags in the subscribed_alert_types object into a Padding, used here only as a holder
 * for four ints.
 */
package app.alert.center.parse;

import app.model.Padding;
import app.net.parser.JsonParser;

import org.json.JSONObject;

public class SubscribedTypesParser implements JsonParser<Padding> {

    private static SubscribedTypesParser INSTANCE = new SubscribedTypesParser();

    private SubscribedTypesParser(){}

    public static SubscribedTypesParser getInstance() {
        return INSTANCE;
    }

    @Override
    public Padding parse(JSONObject json) {
        JSONObject types = json.optJSONObject("subscribed_alert_types");
        Padding padding = new Padding();
        // price_rise goes to left, trade_amount to top, contract_closeout to right and
        // huge_transfer to bottom. Any key the object lacks reads as 0.
        padding.left = types.optInt("price_rise");
        padding.top = types.optInt("trade_amount");
        padding.right = types.optInt("contract_closeout");
        padding.bottom = types.optInt("huge_transfer");
        return padding;
    }
}
