/*
 * Binds a Section listener to JsonObjectCallback and creates a new PortfolioParser for each
 * request.
 */
package app.feed.request;

import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.Section;
import app.trade.parser.PortfolioParser;

public class ItemRequest extends JsonObjectCallback<Section> {

    public ItemRequest(ResultListener<Section> listener) {
        super(listener, new PortfolioParser());
    }

}
