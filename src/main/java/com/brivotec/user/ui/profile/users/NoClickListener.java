/*
 * Dismisses the unfollow dialog without calling its confirm listener, so no request is sent.
 */
package com.brivotec.user.ui.profile.users;

import android.view.View;

class NoClickListener implements View.OnClickListener {
    final UnfollowDialog dialog;

    NoClickListener(UnfollowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
