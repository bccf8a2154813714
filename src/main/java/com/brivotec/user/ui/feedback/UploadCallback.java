/*
 * Hands the uploaded file's URL to the feedback view once the upload completes, but only when
 * there is no error and the presenter is still attached.
 */
package com.brivotec.user.ui.feedback;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.upload.UploadResult;

class UploadCallback implements ResultListener<UploadResult> {
    final FeedbackPresenter presenter;

    UploadCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, UploadResult result) {
        // On an error or after detaching, nothing reaches the view, so result is read only on
        // success.
        if (presenter.isAttached() && error == null) {
            presenter.getView().showUploadedUrl(result.url);
        }
    }
}
