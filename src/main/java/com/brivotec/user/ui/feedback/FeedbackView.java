/*
 * Callbacks the feedback presenter uses to update its screen.
 */
package com.brivotec.user.ui.feedback;

import app.mvp.ApiResult;

interface FeedbackView extends ApiResult {
    void showSendSuccess();

    void showSendFailed();

    void showUploadedUrl(String url);

    void showLoading();
}
