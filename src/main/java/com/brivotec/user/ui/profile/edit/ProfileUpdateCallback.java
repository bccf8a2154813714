/*
 * Handles the save response. A returned user with an id counts as success: the view's hideLoading2
 * runs, which in the activity disables saving and finishes, and then PositionHolder(1) is posted.
 * Any other result goes to the view's onUpdateSucceeded.
 */
package com.brivotec.user.ui.profile.edit;

import app.http.error.RequestError;
import app.user.profile.model.PositionHolder;
import app.user.model.User;
import app.user.network.UserCallback;

import de.greenrobot.event.EventBus;

class ProfileUpdateCallback implements UserCallback {
    final EditProfilePresenter presenter;

    ProfileUpdateCallback(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, User data) {

        if (!presenter.isAttached()) {
            return;
        }

        if (data != null && data.hasId()) {
            presenter.getView().hideLoading2();
            EventBus.getDefault().post(new PositionHolder(1));
        } else {
            presenter.getView().onUpdateSucceeded();
        }
    }
}
