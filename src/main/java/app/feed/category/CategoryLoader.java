/*
 * Asks CategoryApi for the category list in the current app language and enqueues the call
 * asynchronously with a CategoryListRequest, which pairs the listener with CategoryParser.
 */
package app.feed.category;

import app.feed.request.CategoryListRequest;
import app.http.callback.ResultListener;
import app.model.StockKey;
import app.net.RestApiBase;
import app.params.LanguageUtil;

import java.util.List;

public class CategoryLoader extends RestApiBase<CategoryApi> {

    public void loadCategories(ResultListener<List<StockKey>> listener) {
        getApi().getCategories(LanguageUtil.getAppLanguage())
                .enqueue(new CategoryListRequest(listener));
    }

}
