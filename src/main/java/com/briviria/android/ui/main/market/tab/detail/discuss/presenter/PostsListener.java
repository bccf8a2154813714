/*
 * Passes a page of posts loaded by tag to the attached view's showPosts. It implements
 * ResultListener directly, so no base completion handling runs, and the error is not examined.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.presenter;

import app.model.CategoryItem;
import app.http.callback.ResultListener;
import app.http.error.RequestError;

import java.util.List;

class PostsListener implements ResultListener<List<CategoryItem>> {

    final DiscussPresenter presenter;

    PostsListener(DiscussPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<CategoryItem> list) {
        if (presenter.isAttached()) {
            presenter.getView().showPosts(list);
        }
    }
}
