/*
 * Callback that CategoryLoader enqueues: it binds a List<StockKey> listener to JsonObjectCallback
 * with CategoryParser, which reads the categories array.
 */
package app.feed.request;

import app.feed.category.parse.CategoryParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.StockKey;

import java.util.List;

public class CategoryListRequest extends JsonObjectCallback<List<StockKey>> {
    public CategoryListRequest(ResultListener<List<StockKey>> listener) {
        super(listener, CategoryParser.getInstance());
    }
}
