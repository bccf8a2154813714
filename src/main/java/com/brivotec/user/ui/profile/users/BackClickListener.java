/*
 * Closes the UsersActivity when the view this listener is set on is clicked.
 */
package com.brivotec.user.ui.profile.users;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final UsersActivity activity;
    BackClickListener(UsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
