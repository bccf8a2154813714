package com.briviria.android.ui.main.login;

import de.greenrobot.event.EventBus;

import app.prefs.AuthPrefs;
import app.resource.UserSession;
import app.event.model.EventHelper;
import app.resource.drawable.StringRes;
import app.model.Account;
import app.http.callback.BooleanResultCallback;
import app.http.error.RequestError;
import app.push.token.PushTokenManager;
import app.util2.ToastUtils;

class LoginSuccessCallback extends BooleanResultCallback {
    final LoginPresenter presenter;
    final Account user;

    LoginSuccessCallback(LoginPresenter presenter, Account user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onComplete(RequestError error, Boolean aBoolean) {
        super.onComplete(error, aBoolean);
        // If the view detached in the meantime, nothing is saved and no success is reported.
        if (presenter.isAttached()) {
            // Auth data is saved, for the app and for the user library's session, before the view
            // is told and before the push token is rebound.
            AuthPrefs.getInstance().saveSmsAuth(user.extra);
            UserSession.getInstance().saveUser(user.extra);
            ToastUtils.showShort(presenter.getContext(), StringRes.login_success);
            presenter.getView().onLoginSuccess();
            EventBus.getDefault().post(new EventHelper());
            PushTokenManager.GCM_MANAGER.rebindPushToken();
        }
    }
}
