/*
 * Wraps a caller's LoginCallback for one LoginProvider. Success goes to the provider's presenter
 * and analytics without reaching the caller. Failure is reported, forwarded to the caller if
 * present, and ends with the progress dialog dismissed.
 */
package app.login;

import app.user.model.User;

class LoginCallbackAdapter implements LoginCallback {
    final LoginProvider owner;
    final LoginCallback callback;

    LoginCallbackAdapter(LoginProvider owner, LoginCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(User user) {
        owner.loginView.login(user, "");

        owner.reportLoginSuccess();
    }

    @Override
    public void onFailure(int code) {
        owner.reportLoginFailure(code);
        if (this.callback != null) {
            this.callback.onFailure(code);
        }

        owner.initPlayer();
    }
}
