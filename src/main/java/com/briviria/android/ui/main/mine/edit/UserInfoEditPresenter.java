/*
 * Starts the two profile requests: uploadAvatar passes the path with the string "avatar", and
 * updateUserInfo sends the name and avatar URL. Each reply goes to a callback that checks the
 * presenter is still attached before it reaches the view.
 */
package com.briviria.android.ui.main.mine.edit;

import app.mvp.BasePresenter;
import app.feed.upload.ImageUploader;
import app.api.user.UserService;

public class UserInfoEditPresenter extends BasePresenter<UserInfoEditView> {
    private ImageUploader uploadApi = new ImageUploader();
    private UserService userApi = new UserService();

    public void uploadAvatar(String path) {
        uploadApi.uploadImage(path, "avatar", new AvatarUploadCallback(this));
    }

    public void updateUserInfo(String name, String url) {
        userApi.updateProfile(name, url, new SaveUserInfoCallback(this));
    }
}
