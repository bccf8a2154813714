/*
 * Shared AbstractParser adapter whose per-object hook delegates to the ExchangeParser singleton,
 * which lets BindingParser turn the "unbind" array into NewsFeed sections.
 */
package app.trade.parser;

import app.model.NewsFeed;
import app.net.parser.AbstractParser;

import org.json.JSONObject;

public class ExchangeAdapter extends AbstractParser<NewsFeed.Section> {
    private static final ExchangeAdapter INSTANCE = new ExchangeAdapter();

    private ExchangeAdapter() {
    }

    public static ExchangeAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    protected NewsFeed.Section parse(JSONObject json) {
        return ExchangeParser.getInstance().parse(json);
    }
}
