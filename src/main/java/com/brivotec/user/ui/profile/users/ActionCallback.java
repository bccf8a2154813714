/*
 * Relays the result of an unfollow request to the presenter, using the user, position and row
 * listener stored in the ConfirmListener that sent it.
 */
package com.brivotec.user.ui.profile.users;

import app.http.error.RequestError;
import app.user.network.FollowCallback;

class ActionCallback implements FollowCallback {
    final ConfirmListener task;

    ActionCallback(ConfirmListener task) {
        this.task = task;
    }

    @Override
    public void onComplete(RequestError error, Boolean data) {
        // The error is not read, so only the result flag decides whether the row's flag flips.
        task.presenter.onFollowResult(task.item, data, task.position, task.listener);
    }
}
