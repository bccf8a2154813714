/*
 * Reports the outcome of an SMS code request as a toast, after the base class's own handling runs.
 */
package com.briviria.android.ui.main.login;

import app.resource.drawable.StringRes;
import app.http.callback.BooleanResultCallback;
import app.http.error.RequestError;
import app.util2.ToastUtils;

class SmsCodeCallback extends BooleanResultCallback {
    final LoginPresenter presenter;

    SmsCodeCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(RequestError requestError) {
        super.onFailure(requestError);
        // Error code 81008 gets the invalid-phone message. Every other failure shows the generic
        // network error.
        if (requestError.code == 81008) {
            ToastUtils.showShort(presenter.getContext(), StringRes.phone_invalid_tip);
        } else {
            ToastUtils.showShort(presenter.getContext(), StringRes.net_error);
        }
    }

    @Override
    protected void onSuccessful(Boolean aBoolean) {
        super.onSuccessful(aBoolean);
        ToastUtils.showShort(presenter.getContext(), presenter.getString(StringRes.send_sms_ok));
    }
}
