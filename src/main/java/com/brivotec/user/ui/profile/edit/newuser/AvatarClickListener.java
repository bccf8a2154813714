/*
 * Forwards a tap on the avatar image to the activity's pickAvatar, which asks for storage
 * permission before the image picker opens.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import android.view.View;

// 点击选择头像
class AvatarClickListener implements View.OnClickListener {

    final CompleteProfileActivity completeProfileActivity;

    AvatarClickListener(CompleteProfileActivity completeProfileActivity) {
        this.completeProfileActivity = completeProfileActivity;
    }

    @Override
    public void onClick(View source) {
        completeProfileActivity.pickAvatar();
    }
}
