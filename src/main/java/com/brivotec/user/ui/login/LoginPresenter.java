/*
 * Logs the user in with the server after a provider succeeds, passing the reply to a shared
 * LoginResultListener.
 */
package com.brivotec.user.ui.login;

import app.http.callback.ResultListener;
import app.login.LoginCenter;
import app.user.model.User;
import app.user.network.UserApi;
import app.mvp.BasePresenter;

import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginView> {
    protected UserApi loginRepository;
    private ResultListener<JSONObject> loginCallback = new LoginResultListener(this);

    /**
     * The repository is fetched from LoginCenter on the first call and kept for later ones.
     */
    public void login(User user, String token) {
        if (loginRepository == null) {
            loginRepository = LoginCenter.getInstance().getRepositoryFactory().getUserApi();
        }
        getView().showLoading();
        // Accounts of type "android", matched case-insensitively, load user info without the
        // token. All other types save the user with the token. Both calls report to the same
        // loginCallback instance.
        if ("android".equalsIgnoreCase(user.accountType)) {
            loginRepository.loadUserInfo(user, loginCallback);
        } else {
            loginRepository.saveUserInfo(user, token, loginCallback);
        }
    }
}
