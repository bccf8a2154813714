package com.briviria.android.ui.main.disclose;

import app.resource.drawable.StringRes;
import app.model.Post;
import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.util2.ToastUtils;
import com.briviria.android.ui.main.dialog.LoadingDialog;

class PublishResultCallback implements ResultListener<Post> {
    final PublishDisclosePresenter presenter;

    PublishResultCallback(PublishDisclosePresenter self) {
        presenter = self;
    }

    /**
     * A failure closes the loading dialog and toasts through the presenter's context whether or not
     * the view is attached.
     * Success reaches the view only while attached.
     */
    @Override
    public void onComplete(RequestError error, Post data) {
        if (error != null) { // error
            LoadingDialog.dismissLoading();
            ToastUtils.showShort(presenter.getContext(), StringRes.publish_fail);
        } else { // noError
            if (presenter.isAttached()) {
                presenter.getView().onPublishSuccess(data);
            }
        }
    }
}
