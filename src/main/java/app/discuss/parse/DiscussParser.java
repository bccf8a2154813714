/*
 * Turns a discussion JSON object into a CategoryItem. ItemParser reads the common feed fields,
 * then this parser adds the coin id, the nested replies, and the like and reply counts.
 */
package app.discuss.parse;

import app.feed.parser.ItemParser;
import app.net.parser.JsonParser;
import app.model.CategoryItem;
import app.model.FeedItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiscussParser implements JsonParser<CategoryItem> {

	private static DiscussParser INSTANCE = new DiscussParser();

	private DiscussParser() {
	}

	public static DiscussParser getInstance() {
		return INSTANCE;
	}

	@Override
	public CategoryItem parse(JSONObject json) {
		FeedItem item = ItemParser.getInstance().parse(json);
		CategoryItem marshal = new CategoryItem(item);
		marshal.title2 = json.optString("coin_id");

		// Each reply goes through this same method, so replies of replies are kept. Non-object
		// entries are skipped, and a missing "replies" array leaves children empty, never null.
		JSONArray children = json.optJSONArray("replies");
		marshal.children = new ArrayList<CategoryItem>();
		if (children != null) {
			for (int i = 0; i < children.length(); i++) {
				JSONObject child = children.optJSONObject(i);
				if (child != null) {
					marshal.children.add(parse(child));
				}
			}
		}
		// Missing counts read as 0.
		marshal.sortOrder = json.optInt("like_count");
		marshal.depth = json.optInt("reply_count");
		return marshal;
	}
}
