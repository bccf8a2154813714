/*
 * Turns one group object into a TagGroup of label, integer value and list of coin codes.
 */
package app.dashboard.parser;

import app.model.TagGroup;
import app.net.parser.AbstractParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/*
   解析{label, value, coins}
*/

public class CoinGroupParser extends AbstractParser<TagGroup> {

    @Override
    protected TagGroup parse(JSONObject json) {
        String title = json.optString("label");
        int flag = json.optInt("value");

        List<String> codes = new ArrayList<>();
        JSONArray array = json.optJSONArray("coins");
        // A missing coins array leaves the code list empty. Elements are read with optString, so
        // numbers become their text.
        if (null != array) {
            for (int i = 0; i < array.length(); i++) {
                codes.add(array.optString(i));
            }
        }

        return new TagGroup(title, flag, codes);
    }
}
