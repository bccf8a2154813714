/*
 * Contract the DiscussPresenter drives: it shows categories and posts, and exposes the adapter
 * whose last item sets where the next page starts.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.view;

import app.model.CategoryItem;
import app.mvp.ApiResult;

import com.briviria.android.ui.main.market.tab.detail.discuss.adapter.CommentAdapter;

import java.util.List;

public interface DiscussView extends ApiResult {

    void showPosts(List<CategoryItem> list);

    void showCategories(List<CategoryItem> list);

    CommentAdapter getAdapter();
}
