/*
 * Callbacks a profile editing screen gets for avatar changes, update results and loading state.
 */
package com.brivotec.user.ui.profile.edit.view;

import app.auth.callback.AuthCallback;

public interface ProfileEditView extends AuthCallback {
    void onAvatarUpdated(String avatarUrl);
    
    void onUpdateFailed();

    void onUpdateSucceeded();

    void showLoading3();

    void hideLoading2();
}
