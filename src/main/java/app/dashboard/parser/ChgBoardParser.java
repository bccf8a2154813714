/*
 * Builds a tag section from a board's type and title. A new CoinGroupParser, created on each call,
 * parses the data array into tag groups.
 */
package app.dashboard.parser;

import app.model.TagGroup;
import app.model.TagSection;
import app.net.parser.JsonParser;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChgBoardParser implements JsonParser<TagSection> {

    @Override
    public TagSection parse(JSONObject json) {
        JSONArray array = json.optJSONArray("data");
        List<TagGroup> groups = new CoinGroupParser().parse(array);

        return new TagSection(json.optString("type"), json.optString("title"), groups);
    }
}
