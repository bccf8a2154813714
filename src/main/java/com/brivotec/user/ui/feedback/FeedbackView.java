package com.brivotec.user.ui.feedback;

import lib.mvp.base.MvpView;

/**
 * The shown presenter and callbacks call these only while the presenter is attached.
 */
interface FeedbackView extends MvpView {
    void showSendSuccess();

    void showSendFailed();

    void showUploadedUrl(String url);

    void showLoading();
}
