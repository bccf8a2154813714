/*
 * Starts a category load and passes the result to the attached coin list view through a
 * LoadCallback.
 */
package app.market.list.loader;

import app.feed.category.CategoryLoader;
import app.market.list.view.CoinListView;
import app.mvp.BasePresenter;

public class CoinListPresenter extends BasePresenter<CoinListView> {
    private CategoryLoader loader = new CategoryLoader();

    public void load() {
        loader.loadCategories(new LoadCallback(this));
    }
}
