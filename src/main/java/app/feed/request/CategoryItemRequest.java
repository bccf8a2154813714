/*
 * Binds a single CategoryItem listener to JsonObjectCallback with the parser from
 * DiscussParser.getInstance().
 */
package app.feed.request;

import app.discuss.parse.DiscussParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.CategoryItem;

public class CategoryItemRequest extends JsonObjectCallback<CategoryItem> {
    public CategoryItemRequest(ResultListener<CategoryItem> listener) {
        super(listener, DiscussParser.getInstance());
    }
}
