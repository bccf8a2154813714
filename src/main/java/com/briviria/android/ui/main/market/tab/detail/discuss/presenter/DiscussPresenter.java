/*
 * Starts discussion loads for a coin through a DiscussRepo. A first load is routed to
 * CategoriesCallback and a follow-on load to PostsListener, and both report back to the attached
 * DiscussView.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.presenter;

import app.model.CategoryItem;
import app.discuss.api.DiscussRepo;
import app.mvp.BasePresenter;

import com.briviria.android.ui.main.market.tab.detail.discuss.view.DiscussView;

public class DiscussPresenter extends BasePresenter<DiscussView> {

    private DiscussRepo discussRepo = new DiscussRepo();

    public void loadDiscussions(String coinId) {
        discussRepo.loadCoinDiscussions(coinId, new CategoriesCallback(DiscussPresenter.this));
    }

    /**
     * Needs an attached view whose adapter holds at least one item, and the cast assumes that last
     * item is a CategoryItem.
     */
    public void loadPostsByTag(String coinId) {
        // continues after the id of the last item already shown
        discussRepo.loadCoinDiscussionsByTag(coinId, ((CategoryItem) getView().getAdapter().getLastItem()).id, new PostsListener(DiscussPresenter.this));
    }
}
