/*
 * Adapts AccountParser to AbstractParser as one shared instance. Its per-object parse hook
 * delegates to the AccountParser singleton, so callers such as BindingParser can hand it a whole
 * JSONArray of accounts.
 */
package app.trade.parser;

import app.model.NewsFeed;
import app.net.parser.AbstractParser;

import org.json.JSONObject;

public class AccountAdapter extends AbstractParser<NewsFeed.Story> {
    private static final AccountAdapter INSTANCE = new AccountAdapter();

    private AccountAdapter() {
    }

    public static AccountAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    protected NewsFeed.Story parse(JSONObject json) {
        return AccountParser.getInstance().parse(json);
    }
}
