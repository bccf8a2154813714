/*
 * Loads one page of users for a profile from UserApi and hands it to the attached PagedListView.
 * Each load method uses its own service call and callback, but all of them return to onPageLoaded
 * with the cursor the request started from.
 */
package com.brivotec.user.ui.profile.users;

import android.text.TextUtils;
import app.http.error.RequestError;
import app.login.LoginCenter;
import app.user.model.User;
import app.user.network.UserApi;
import app.mvp.BasePresenter;
import app.mvp.view.PagedListView;

import java.util.Collections;
import java.util.List;

public class UserListPresenter extends BasePresenter<PagedListView<User>> {
    final UserApi service;

    public UserListPresenter() {
        this.service = LoginCenter.getInstance().getRepositoryFactory()
                .getUserApi();
    }

    public void loadFollowing(String userId, String startUserId) {
        // An empty profile id sends nothing, so no callback arrives to end the view's loading
        // state.
        if (!TextUtils.isEmpty(userId)) {
            this.service.loadFollowers(
                    userId,
                    startUserId,
                    new FollowingLoadCallback(this, startUserId));
        }
    }

    public void loadVisitors(String userId, String startUid) {
        if (!TextUtils.isEmpty(userId)) {
            this.service.loadFollowList(
                    userId,
                    startUid,
                    new VisitorsLoadCallback(this, startUid));
        }
    }

    public void loadFollowers(String userId, String startUserId) {
        if (!TextUtils.isEmpty(userId)) {
            this.service.loadFans(
                    userId,
                    startUserId,
                    new FollowersLoadCallback(this, startUserId));
        }
    }

    final void onPageLoaded(
            RequestError error,
            List<User> users,
            String startUserId) {
        if (isAttached()) {
            // Example: a cursor of "" makes loadMore false, so the page goes to appendItems; a
            // non-empty cursor sends it to setItems.
            boolean loadMore = !TextUtils.isEmpty(startUserId);
            if (error == null) {
                if (loadMore) {
                    getView().setItems(users);
                } else {
                    getView().appendItems(users);
                }
            } else {
                // A failed request is reported as an empty page, which in UserListFragment ends
                // loading and disables load-more.
                getView().appendItems(Collections.emptyList());
            }
        }
    }
}
