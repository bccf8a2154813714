/*
 * Turns the server's login reply into a success or failure call on the login view.
 */
package com.brivotec.user.ui.login;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.resource.UserSession;
import app.user.model.User;

import org.json.JSONObject;

class LoginResultListener implements ResultListener<JSONObject> {
    final LoginPresenter presenter;

    LoginResultListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, JSONObject result) {
        // Replies that come after the view detaches are ignored.
        if (presenter.isAttached()) {
            User user = null;
            if (result != null) {
                // Any non-null result is saved through UserSession, even when an error was also
                // reported.
                user = UserSession.getInstance().saveUser(result);
            }
            presenter.getView().hideLoading();
            // Success needs no error, a saved user and isValid(). If error is null but the result
            // was null or the user invalid, the view gets onLoginFailed(-1).
            if (error == null && user != null && user.isValid()) {
                presenter.getView().onLoginSuccess(user);
            } else {
                presenter.getView().onLoginFailed(error != null ? error.code : -1);
            }
        }
    }
}
