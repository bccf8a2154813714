/*
 * Receives the result of the avatar file upload and, while the screen is still attached, hands it
 * to the presenter to store on the user.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.upload.UploadResult;

class AvatarUploadCallback implements ResultListener<UploadResult>{

    final CompleteProfilePresenter presenter;
    
    AvatarUploadCallback(CompleteProfilePresenter presenter){
        this.presenter = presenter;
    }
    
    @Override
    public void onComplete(RequestError error, UploadResult theResult) {
        if (!presenter.isAttached() || presenter.getView() == null) {
            return;
        }
        // A null result, or one without an id, is reported there as a failed update.
        presenter.applyUploadResult(theResult);
    }
}
