/*
 * Starts coin searches through SearchRepo and tags each request's callback with its keyword.
 * SearchCallback then drops any response whose keyword no longer matches the view's query.
 */
package com.briviria.android.ui.main.market.tab.search;

import app.model.Stock;
import app.net.callback.CompletionCallback;
import app.search.api.SearchRepo;
import app.mvp.BasePresenter;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchView> {

    private SearchRepo searchApi = new SearchRepo();

    public void search(String keyword, int offset) {
        SearchResultTask task = new SearchCallback(this);
        task.keyword = keyword;
        searchApi.searchCoins(keyword, offset, task);
    }

    static class SearchResultTask extends CompletionCallback<List<Stock>> {
        public String keyword;
    }
}
