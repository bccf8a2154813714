/*
 * Delivers the freshly loaded user to the view when the presenter is still attached and the user
 * has an id. Errors and empty results are dropped, leaving the session values on screen.
 */
package com.brivotec.user.ui.profile.edit;

import app.http.error.RequestError;
import app.user.model.User;
import app.user.network.UserCallback;

class ProfileLoadCallback implements UserCallback {
    final EditProfilePresenter presenter;

    ProfileLoadCallback(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, User data) {
        if (!presenter.isAttached()) {
            return;
        }

        if (data != null && data.hasId()) {
            presenter.getView().onProfileLoaded(data);
        }
    }
}
