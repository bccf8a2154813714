/*
 * Click listener that starts the avatar change flow, which begins with the storage permission
 * request in pickAvatar.
 */
package com.brivotec.user.ui.profile.edit;

import android.view.View;

class ChangeAvatarListener implements View.OnClickListener {
    final EditProfileActivity activity;

    ChangeAvatarListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickAvatar();
    }
}
