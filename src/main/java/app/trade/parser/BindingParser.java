/*
 * Builds a NewsFeed from a binding reply: the "binded" array becomes stories through
 * AccountAdapter, and the "unbind" array becomes sections through ExchangeAdapter. optJSONArray
 * returns null for a missing or non-array key, and that null is passed to the adapter unchanged.
 */
package app.trade.parser;

import app.model.NewsFeed;
import app.net.parser.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class BindingParser implements JsonParser<NewsFeed> {
    private static final BindingParser INSTANCE = new BindingParser();

    private BindingParser() {
    }

    public static BindingParser getInstance() {
        return INSTANCE;
    }

    @Override
    public NewsFeed parse(JSONObject json) {
        NewsFeed feed = new NewsFeed();
        
        JSONArray jsonStories   = json.optJSONArray("binded");
        feed.stories            = AccountAdapter.getInstance().parse(jsonStories);
        
        JSONArray jsonSections  = json.optJSONArray("unbind");
        feed.sections           = ExchangeAdapter.getInstance().parse(jsonSections);
        
        return feed;
    }
}
