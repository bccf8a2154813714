/*
 * Reports the outcome of a feed report as short toasts using the presenter's context, without
 * checking whether the presenter is still attached.
 */
package com.briviria.android.ui.main.detail.presenter;

import app.http.error.RequestError;
import app.net.callback.NetworkErrorCallback;
import app.util2.ToastUtils;
import app.resource.drawable.StringRes;

class ReportCallback extends NetworkErrorCallback {

    final DetailPresenter presenter;

    ReportCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(RequestError error) {
        // The feed has already been reported
        if (error.code == 84006) {
            // This one code gets its own toast; every other failure falls through to the base
            // handling.
            ToastUtils.showShort(presenter.getContext(),StringRes.already_report);
        } else {
            super.onFailure(error);
        }
    }

    @Override
    protected void onSuccessful(Boolean isSuccess) {
        super.onSuccessful(isSuccess);
        ToastUtils.showShort(presenter.getContext(),StringRes.report_ok);
    }
}
