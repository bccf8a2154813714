/*
 * Turns the result of a feedback submission into a toast and a success or failure call on the
 * presenter's view.
 */
package com.brivotec.user.ui.feedback;

import app.http.error.RequestError;
import app.resource.StringResources;
import app.user.network.FollowCallback;
import app.util2.ToastUtils;

import com.brivotec.utils.app.AppContextHolder;

class FeedbackSubmitCallback implements FollowCallback {
    final FeedbackPresenter presenter;

    FeedbackSubmitCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Boolean status) {
        // Results that arrive after the view detaches are dropped, so the view is never touched
        // once gone.
        if (presenter.isAttached()) {
            // A null status counts as not sent. When status is null or false and error is also
            // null, neither branch runs and the view gets no call.
            if (null != status && status) {
                ToastUtils.showShort(AppContextHolder.getContext(), StringResources.feedback_tips);
                presenter.getView().showSendSuccess();
            } else if (error != null) {
                presenter.getView().showSendFailed();
                ToastUtils.showShort(AppContextHolder.getContext(), StringResources.feedback_send_failed);
            }
        }
    }
}
