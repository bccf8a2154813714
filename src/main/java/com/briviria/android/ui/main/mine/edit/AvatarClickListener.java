/*
 * Click handler for the avatar area; it opens a single-image picker with request code 200, which
 * UserInfoEditActivity.onActivityResult matches.
 */
package com.briviria.android.ui.main.mine.edit;

import android.view.View;

import album.AlbumHelper;

class AvatarClickListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    AvatarClickListener(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlbumHelper.pickSingleImage(this.activity, 200);
    }
}
