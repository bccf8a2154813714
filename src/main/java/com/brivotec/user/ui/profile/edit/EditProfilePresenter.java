/*
 * Drives the profile screen's server work: saving profile fields, uploading and applying a new
 * avatar, loading the user, and logging out. Each network call gets a callback object that checks
 * attachment before touching the view and answers through ProfileEditView. An avatar change takes
 * two calls in order: the file upload, then updateAvatar with the upload's url and id.
 */
package com.brivotec.user.ui.profile.edit;

import android.net.Uri;

import app.resource.UserSession;
import app.user.profile.model.PositionHolder;
import app.login.LoginCenter;
import app.user.model.User;
import app.user.network.UserApi;
import app.upload.UploadBuilder;
import app.upload.UploadClient;
import app.upload.UploadResult;
import app.mvp.BasePresenter;

import de.greenrobot.event.EventBus;

import com.brivotec.user.ui.profile.edit.view.ProfileEditView;

import java.io.File;

class EditProfilePresenter extends BasePresenter<ProfileEditView> {
    private final UserApi service;

    EditProfilePresenter() {
        // The user API is fetched once, when the presenter is constructed.
        service = LoginCenter.getInstance().getRepositoryFactory().getUserApi();
    }


    void saveProfile(User user) {
        if (!isAttached()) {
            return;
        }

        getView().showLoading();
        service.updateUserInfo(user, new ProfileUpdateCallback(this));
    }


    void uploadAvatar(Uri uri) {
        // Unlike saveProfile, the upload still runs when no view is attached; only the loading
        // dialog is skipped.
        if (getView() != null) {
            getView().showLoading();
        }

        UploadClient uploadClient = LoginCenter.getInstance().getRepositoryFactory().getUploadClient();

        UploadBuilder builder = new UploadBuilder();
        builder.withName("avatar");
        String path = uri.getPath();
        File realFile = new File(path);
        builder.withFile(realFile);
        uploadClient.upload(builder, new AvatarUploadCallback(this), null);
    }


    void applyUploadResult(UploadResult upload) {
        service.updateAvatar(UserSession.getInstance().getUser().id, upload.url, upload.id, new AvatarApplyCallback(this, upload));
    }


    void loadProfile(String userID) {
        service.loadUser(userID, new ProfileLoadCallback(this));
    }

    void logout() {
        UserSession.getInstance().logOut();
        EventBus.getDefault().post(new PositionHolder(2));
        getView().showLoading3();
    }


}
