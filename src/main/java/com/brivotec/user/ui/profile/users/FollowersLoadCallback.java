/*
 * Forwards a followers page to UserListPresenter.onPageLoaded. The stored userId is the cursor the
 * request started from, not the profile id, and an empty value marks a first-page load.
 */
package com.brivotec.user.ui.profile.users;

import app.http.error.RequestError;
import app.user.model.User;
import app.user.network.UserListCallback;

import java.util.List;

class FollowersLoadCallback implements UserListCallback {
    final UserListPresenter presenter;
    final String userId;

    FollowersLoadCallback(UserListPresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onComplete(RequestError error, List<User> data) {
        this.presenter.onPageLoaded(error, data, userId);
    }
}
