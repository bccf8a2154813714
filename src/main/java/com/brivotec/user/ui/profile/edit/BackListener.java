/*
 * Routes the on-screen back button through the activity's onBackPressed, so unsaved changes bring
 * up the save prompt here too.
 */
package com.brivotec.user.ui.profile.edit;

import android.view.View;

class BackListener implements View.OnClickListener {
    final EditProfileActivity activity;

    BackListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
