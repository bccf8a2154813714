/*
 * Callbacks the presenter uses to report avatar changes and failed updates.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import app.mvp.view.StatusView;

public interface CompleteProfileView extends StatusView {
    void onAvatarUpdated(String avatarUrl);

    void onUpdateFailed();
}
