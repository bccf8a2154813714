/*
 * Forwards a visitors page to UserListPresenter.onPageLoaded. The stored userId is the cursor the
 * request started from, and an empty value makes the page a first-page load.
 */
package com.brivotec.user.ui.profile.users;

import app.http.error.RequestError;
import app.user.model.User;
import app.user.network.UserListCallback;

import java.util.List;

class VisitorsLoadCallback implements UserListCallback {
    final UserListPresenter presenter;
    final String userId;

    VisitorsLoadCallback(UserListPresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onComplete(RequestError error, List<User> data) {
        this.presenter.onPageLoaded(error, data, userId);
    }
}
