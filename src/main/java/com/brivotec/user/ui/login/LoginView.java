/*
 * Callbacks the login presenter uses to report the outcome to its screen.
 */
package com.brivotec.user.ui.login;

import app.user.model.User;
import app.mvp.view.StatusView;

public interface LoginView extends StatusView {
    void onLoginSuccess(User user);

    void onLoginFailed(int errorCode);
}
