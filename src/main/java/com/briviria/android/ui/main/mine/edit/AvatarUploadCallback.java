/*
 * Receives the avatar upload result and, after the base CompletionCallback handling, passes the
 * image URL to the view's onAvatarUploaded.
 */
package com.briviria.android.ui.main.mine.edit;

import app.net.callback.CompletionCallback;
import app.http.error.RequestError;

class AvatarUploadCallback extends CompletionCallback<String> {
    final UserInfoEditPresenter presenter;

    AvatarUploadCallback(UserInfoEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, String imageUrl) {
        super.onComplete(requestError, imageUrl);
        // Replies that arrive after onDestroy has detached the presenter are dropped.
        if (presenter.isAttached()) {
            ((UserInfoEditView) presenter.getView()).onAvatarUploaded(imageUrl);
        }
    }
}
