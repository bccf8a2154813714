/*
 * Confirms the unfollow dialog by dismissing it first and then calling the confirm listener, which
 * for ConfirmListener sends the unfollow request.
 */
package com.brivotec.user.ui.profile.users;

import android.view.View;

class YesClickListener implements View.OnClickListener {
    final UnfollowDialog dialog;
    final UnfollowDialog.OnConfirmListener listener;

    YesClickListener(UnfollowDialog dialog, UnfollowDialog.OnConfirmListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.onConfirm();
    }
}
