/*
 * Tapping the avatar image starts the same permission-then-picker avatar flow as the change-avatar
 * button.
 */
package com.brivotec.user.ui.profile.edit;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final EditProfileActivity activity;

    ImageClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickAvatar();
    }
}
