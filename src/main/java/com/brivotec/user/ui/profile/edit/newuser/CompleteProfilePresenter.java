/*
 * Runs the network work of the profile screen. An avatar is first uploaded as a file, and then its
 * returned URL and id are saved on the current user; a profile save sends the whole edited user.
 * Both entry points show the view's loading state first. Each request answers through a callback
 * that checks the presenter is still attached.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import android.net.Uri;

import app.resource.UserSession;
import app.login.LoginCenter;
import app.user.model.User;
import app.user.network.UserApi;
import app.upload.UploadBuilder;
import app.upload.UploadClient;
import app.upload.UploadResult;
import app.mvp.BasePresenter;

import java.io.File;

public class CompleteProfilePresenter extends BasePresenter<CompleteProfileView> {

    private UserApi profileRepository = LoginCenter.getInstance().getRepositoryFactory().getUserApi();

    public void uploadAvatar(Uri filePath) {
        if (!this.isAttached()) {
            return;
        }
        if (this.getView() != null) {
            this.getView().showLoading();
        }

        UploadClient uploadClient = LoginCenter.getInstance().getRepositoryFactory().getUploadClient();
        UploadBuilder uploadBuilder = new UploadBuilder();
        uploadBuilder.withName("avatar");
        uploadBuilder.withFile(new File(filePath.getPath()));
        uploadClient.upload(uploadBuilder, new AvatarUploadCallback(this), null);
    }

    void applyUploadResult(UploadResult result) {
        if (result != null && result.hasId()) {
            // The URL and the id both come from the upload result, and a result without an id
            // counts as failed.
            profileRepository.updateAvatar(UserSession.getInstance().getUser().id, result.url, result.id, new AvatarSaveCallback(this, result));
        } else {
            this.getView().onUpdateFailed();
        }

    }

    public void saveProfile(User userToBeSaved) {
        if (!this.isAttached()) {
            return;
        }
        this.getView().showLoading();
        profileRepository.updateUserInfo(userToBeSaved, new ProfileSaveCallback(this));
    }
}
