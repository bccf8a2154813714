/*
 * Shared AbstractParser adapter whose per-object hook delegates to the AssetItemParser singleton;
 * AccountParser hands it each account's assets array to build the Story paragraphs.
 */
package app.trade.parser;

import app.model.NewsFeed;
import app.net.parser.AbstractParser;

import org.json.JSONObject;

public class AssetAdapter extends AbstractParser<NewsFeed.Cover> {
    private static final AssetAdapter INSTANCE = new AssetAdapter();

    private AssetAdapter() {
    }

    public static AssetAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    protected NewsFeed.Cover parse(JSONObject json) {
        return AssetItemParser.getInstance().parse(json);
    }
}
