/*
 * Binds a List<CategoryItem> listener to JsonArrayCallback, parsing through the instance from
 * DiscussObjectParser.getInstance().
 */
package app.feed.request;

import app.discuss.parse.DiscussObjectParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonArrayCallback;
import app.model.CategoryItem;

import java.util.List;

public class CategoryItemListRequest extends JsonArrayCallback<List<CategoryItem>> {
    public CategoryItemListRequest(ResultListener<List<CategoryItem>> listener) {
        super(listener, DiscussObjectParser.getInstance());
    }
}
