/*
 * Adapts the singleton ItemParser to the AbstractParser base class, so that each JSON node the
 * base passes to parse becomes a FeedItem built by ItemParser.
 */
package app.feed.parser;

import app.model.FeedItem;
import app.net.parser.AbstractParser;

import org.json.JSONObject;

public class ItemParserWrapper extends AbstractParser<FeedItem> {
    private static ItemParserWrapper instance = new ItemParserWrapper();

    private ItemParserWrapper() {
    }

    public static ItemParserWrapper getInstance() {
        return instance;
    }

    @Override
    protected FeedItem parse(JSONObject node) {
        return ItemParser.getInstance().parse(node);
    }
}
