/*
 * View callbacks through which LoginPresenter reports the final result of a login.
 */
package com.briviria.android.ui.main.login;

import app.http.error.RequestError;
import app.mvp.ApiResult;

public interface LoginCallback extends ApiResult {
    void onLoginSuccess();

    void onLoginError(RequestError error);
}
