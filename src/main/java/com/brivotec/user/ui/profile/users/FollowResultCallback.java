/*
 * Completes a direct follow request by passing the stored row data and the result flag to
 * FollowPresenter.onFollowResult, then calling its onDataChanged hook.
 */
package com.brivotec.user.ui.profile.users;

import app.http.error.RequestError;
import app.user.model.User;
import app.user.network.FollowCallback;
import com.brivotec.user.ui.profile.users.follow.FollowListener;

class FollowResultCallback implements FollowCallback {
    final FollowPresenter presenter;
    final User item;
    final int position;
    final FollowListener listener;

    FollowResultCallback(
            FollowPresenter presenter,
            User item,
            int position,
            FollowListener listener) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void onComplete(RequestError error, Boolean data) {
        // The error argument is not passed on, so a failed request changes the flag only if its
        // data is true.
        presenter.onFollowResult(item, data, position, listener);
        presenter.onDataChanged();
    }
}
