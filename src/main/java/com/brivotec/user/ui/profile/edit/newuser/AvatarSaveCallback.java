/*
 * Handles the server reply after an uploaded avatar is saved on the user record. On success it
 * reports the upload's URL to the view; otherwise it reports a failure.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import android.text.TextUtils;

import app.http.error.RequestError;
import app.user.model.User;
import app.user.network.UserCallback;
import app.upload.UploadResult;

class AvatarSaveCallback implements UserCallback {

    final CompleteProfilePresenter presenter;
    final UploadResult uploadResult;

    AvatarSaveCallback(CompleteProfilePresenter presenter, UploadResult uploadResult) {
        this.presenter = presenter;
        this.uploadResult = uploadResult;
    }

    @Override
    public void onComplete(RequestError error, User returnUser) {
        // The reply can arrive after the screen is gone, so nothing is reported once the presenter
        // is detached or has no view.
        if (!presenter.isAttached() || presenter.getView() == null) {
            return;
        }
        if (returnUser == null || TextUtils.isEmpty(returnUser.id)) {
            presenter.getView().onUpdateFailed();
        } else {
            presenter.getView().onAvatarUpdated(uploadResult.url);
        }
    }
}
