/*
 * Passes an SMS login result, error and Account as received, to onLoginResult. That method decides
 * success only by whether the Account is null.
 */
package com.briviria.android.ui.main.login;

import app.model.Account;
import app.http.callback.ResultListener;
import app.http.error.RequestError;

class ProfileCallback implements ResultListener<Account> {
    final LoginPresenter presenter;

    ProfileCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Account account) {
        presenter.onLoginResult(error, account);
    }
}
