/*
 * Reuses UserListFragment for the visitors page, loading through presenter.loadVisitors and
 * setting the adapter's source to "visitors_page" after the base adapter is built.
 */
package com.brivotec.user.ui.profile.users;

public class VisitorsListFragment extends UserListFragment {
    public static VisitorsListFragment newFollowersInstance(String uid) {
        VisitorsListFragment fragment = new VisitorsListFragment();
        fragment.userId = uid;
        return fragment;
    }

    @Override
    protected void loadMore() {
        presenter.loadVisitors(userId, getSelectedUserId());
    }

    @Override
    protected void refreshData() {
        presenter.loadVisitors(userId, "");
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        // Only the adapter's source changes here; getPageSource is still inherited.
        adapter.setSource("visitors_page");
    }
}
