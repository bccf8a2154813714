/*
 * Reads the count field into a ToggleState whose flag is on only when count is positive. A missing
 * count reads as 0 and gives (false, 0), while a count of 3 gives (true, 3).
 */
package app.alert.center.parse;

import app.model.ToggleState;
import app.net.parser.JsonParser;

import org.json.JSONObject;

public class AlertStatusParser implements JsonParser<ToggleState> {

    private static AlertStatusParser INSTANCE = new AlertStatusParser();

    private AlertStatusParser(){}

    public static AlertStatusParser getInstance() {
        return INSTANCE;
    }

    @Override
    public ToggleState parse(JSONObject json) {
        int count = json.optInt("count");
        return new ToggleState(count>0, count);
    }
}
