/*
 * Drives phone login and finishes any login. It requests SMS codes and submits a phone number with
 * its code. Given an Account, it unbinds the old push token, after which LoginSuccessCallback
 * saves the session and tells the attached view.
 */
package com.briviria.android.ui.main.login;

import app.binding.api.BindingPresenter;
import app.api.user.UserService;
import app.resource.drawable.StringRes;
import app.model.Account;
import app.http.error.RequestError;
import app.user.model.User;
import app.util2.JsonUtils;
import app.util2.ToastUtils;
import app.mvp.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginCallback> {
    private UserService loginApi = new UserService();

    public void loginWithPhone(String phone, String code) {
        loginApi.loginWithSms(phone, code, new ProfileCallback(this));
    }

    /**
     * A non-null user counts as success even if error is also set. Without a user, the failure
     * toast shows even when no view is attached, but onLoginError is called only on an attached
     * view.
     */
    public void onLoginResult(RequestError error, Account user) {
        if (user != null) {
            if (isAttached()) {
                new BindingPresenter().unbindPushToken(new LoginSuccessCallback(this, user));
            }
        } else {
            ToastUtils.showShort(getContext(), StringRes.login_fail);
            if (isAttached()) {
                getView().onLoginError(error);
            }
        }
    }

    /**
     * The user's country is stored as announcement. The same six values also go into extra as
     * JSON, which LoginSuccessCallback saves.
     */
    public Account buildUser(User user) {
        Account result = new Account(user.id, user.name, user.avatar);
        result.token = user.token;
        result.accountType = user.accountType;
        result.announcement = user.country;
        JsonUtils.Builder builder = new JsonUtils.Builder();
        builder.put("user_id", user.id);
        builder.put("name", user.name);
        builder.put("avatar", user.avatar);
        builder.put("account_type", user.accountType);
        builder.put("announcement", user.country);
        builder.put("token", user.token);
        result.extra = builder.build();
        return result;
    }

    public void sendSmsCode(String phone) {
        loginApi.requestSmsCode(phone, new SmsCodeCallback(this));
    }
}
