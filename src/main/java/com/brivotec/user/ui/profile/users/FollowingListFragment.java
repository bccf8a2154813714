/*
 * Reuses UserListFragment's list for the following page, sending its loads through
 * presenter.loadFollowing and using "following_page" as the source for both the adapter and item
 * clicks.
 */
package com.brivotec.user.ui.profile.users;

public class FollowingListFragment extends UserListFragment {
    public static FollowingListFragment newFollowersInstance(String uid) {
        FollowingListFragment fragment = new FollowingListFragment();
        fragment.userId = uid;
        return fragment;
    }

    @Override
    protected void loadMore() {
        presenter.loadFollowing(userId, getSelectedUserId());
    }

    @Override
    protected void refreshData() {
        // An empty cursor asks for the first page.
        presenter.loadFollowing(userId, "");
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        adapter.setSource(getPageSource());
    }

    @Override
    protected String getPageSource() {
        return "following_page";
    }
}
