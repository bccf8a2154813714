/*
 * Adapts DiscussParser to the AbstractParser base so a discussion JSON object becomes a
 * CategoryItem, replies included, through a stateless shared instance.
 */
package app.discuss.parse;

import app.net.parser.AbstractParser;
import app.model.CategoryItem;

import org.json.JSONObject;

public class DiscussObjectParser extends AbstractParser<CategoryItem> {

	private static DiscussObjectParser INSTANCE = new DiscussObjectParser();

	public static DiscussObjectParser getInstance() {
		return INSTANCE;
	}

	@Override
	protected CategoryItem parse(JSONObject json) {
		return DiscussParser.getInstance().parse(json);
	}
}
