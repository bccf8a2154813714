/*
 * Handles the server reply after the edited profile is saved. On success it stores the returned
 * name and avatar, posts update events and tells the view to leave; otherwise it reports a
 * failure.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import de.greenrobot.event.EventBus;

import app.http.error.RequestError;
import app.prefs.AuthPrefs;
import app.user.profile.model.PositionHolder;
import app.user.model.User;
import app.user.network.UserCallback;
import com.briviria.android.ui.main.mine.edit.event.UserInfoUpdatedEvent;

class ProfileSaveCallback implements UserCallback{
	final CompleteProfilePresenter presenter;

	ProfileSaveCallback(CompleteProfilePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
    public void onComplete(RequestError error, User returnUser) {
        if (!presenter.isAttached()) {
            return;
        }
        if (returnUser == null || !returnUser.hasId()) {
            presenter.getView().onUpdateFailed();
        } else {
            // The Me screen shows the name kept in AuthPrefs and reads it again on UserInfoUpdatedEvent.
            AuthPrefs.getInstance().updateProfile(returnUser.name, returnUser.avatar);
            EventBus.getDefault().post(new UserInfoUpdatedEvent());
            // An empty URL is how the view tells a finished profile save apart from an avatar
            // change, and it makes the view close the screen.
            presenter.getView().onAvatarUpdated("");
            EventBus.getDefault().post(new PositionHolder(1));
        }
    }
}
