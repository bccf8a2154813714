/*
 * Sends feedback and uploads images through the user repository taken from LoginCenter when the
 * presenter is built. Each request first asks an attached view to show loading. Results come back
 * through FeedbackSubmitCallback for feedback and UploadCallback for uploads, both holding this
 * presenter.
 */
package com.brivotec.user.ui.feedback;

import app.login.LoginCenter;
import app.user.model.UserPayload;
import app.user.network.UserRepository;
import app.mvp.BasePresenter;

import java.io.File;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {
    protected UserRepository feedbackRepository;

    public FeedbackPresenter() {
        feedbackRepository = LoginCenter.getInstance().getRepositoryFactory().getUserRepository();
    }

    public void submitFeedback(UserPayload payload) {
        if (isAttached()) {
            getView().showLoading();
        }
        feedbackRepository.requestUser(payload, new FeedbackSubmitCallback(this));
    }

    public void uploadImage(String path) {
        if (isAttached()) {
            getView().showLoading();
        }
        File file = new File(path);
        // Only an existing file is uploaded; a missing path sends no request.
        if (file.exists()) {
            feedbackRepository.uploadAvatar(file, new UploadCallback(this));
            }
    }
}
