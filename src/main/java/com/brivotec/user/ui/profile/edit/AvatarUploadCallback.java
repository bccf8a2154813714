/*
 * Receives the result of the avatar file upload. An upload with an id goes on to the presenter to
 * be set as the user's avatar; anything else, including a null result, ends in the view's failure
 * message.
 */
package com.brivotec.user.ui.profile.edit;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.upload.UploadResult;

class AvatarUploadCallback implements ResultListener<UploadResult> {
    final EditProfilePresenter presenter;

    AvatarUploadCallback(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, UploadResult upload) {
        if (!presenter.isAttached() || presenter.getView() == null) return;
        if (upload != null && upload.hasId()) {
            presenter.applyUploadResult(upload);
        } else {
            presenter.getView().onUpdateFailed();
        }
    }
}
