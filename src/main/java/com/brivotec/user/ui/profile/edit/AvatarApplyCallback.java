/*
 * Final step of an avatar change: reports to the view whether the server accepted the uploaded
 * file as the user's avatar.
 */
package com.brivotec.user.ui.profile.edit;

import android.text.TextUtils;

import app.http.error.RequestError;
import app.user.model.User;
import app.user.network.UserCallback;
import app.upload.UploadResult;

class AvatarApplyCallback implements UserCallback {
    final UploadResult upload;
    final EditProfilePresenter presenter;

    AvatarApplyCallback(EditProfilePresenter presenter, UploadResult upload) {
        this.presenter = presenter;
        this.upload = upload;
    }

    @Override
    public void onComplete(RequestError error, User data) {
        if (!presenter.isAttached() || presenter.getView() == null) return;

        // Success means a returned user with a non-empty id. The error argument is not read, and
        // the URL shown comes from the upload rather than the response.
        if (data == null || TextUtils.isEmpty(data.id)) {
            presenter.getView().onUpdateFailed();
        } else {
            presenter.getView().onAvatarUpdated(upload.url);
        }
    }
}
