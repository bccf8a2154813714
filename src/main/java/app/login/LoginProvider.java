/*
 * Base for a named login method driven by a LoginPresenter. login() keeps a weak reference to the
 * activity and attaches the presenter with an inner LoginView. That view forwards results to the
 * caller's callback and shows or hides the progress dialog. login() also stores a
 * LoginCallbackAdapter in the public callback field. On success the user is either sent to profile
 * completion through LoginCenter or announced with a ProfileBase event on EventBus. equals depends
 * on class and name, and hashCode on name alone, which LoginCenter relies on to reject duplicates.
 */
package app.login;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;

import app.util2.prefs2.DialogUtils;
import app.user.analytics.AnalyticsTracker;
import app.user.model.User;
import app.user.profile.model.ProfileBase;

import com.brivotec.user.ui.login.LoginPresenter;
import com.brivotec.user.ui.login.LoginView;

import java.lang.ref.WeakReference;

public abstract class LoginProvider<U> {
    protected final String name;
    protected final int key;
    protected final int requestCode;
    protected ProgressDialog progressDialog;
    protected LoginPresenter loginView;
    /**
     * Weak, so a provider held by the process-wide LoginCenter does not keep a finished activity
     * alive. As a result getActivity can return null.
     */
    protected WeakReference<Activity> activityRef;

    public Converter<U> converter;
    public LoginCallback callback;
    protected ActivityCallback activityCallback;

    public abstract void start();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public boolean release() {
        return true;
    }

    public LoginProvider(String name, int requestCode) {
        this.name = name;
        this.requestCode = requestCode;
        // Folds the name hash into 0..65535. Math.abs(Integer.MIN_VALUE) stays negative but is a
        // multiple of 65536, so its remainder is 0. For "sms", hashCode 114009 gives key 48473.
        this.key = Math.abs(name.hashCode()) % 65536;
    }

    /**
     * callback is null until this runs. Calling it again replaces the activity, the view callback
     * and the adapter, but reuses the same presenter.
     */
    public void login(Activity activity, LoginCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.activityCallback = new ActivityCallback(callback);
        if (this.loginView == null) {
            this.loginView = new LoginPresenter();
        }
        this.loginView.attach(activity, activityCallback);

        this.callback = new LoginCallbackAdapter(LoginProvider.this, callback);
    }

    protected void initPlayer() {
        DialogUtils.dismiss(this.progressDialog);
    }

    protected Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public String getName() {
        return name;
    }

    protected boolean isActivityAlive() {
        return getActivity() != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoginProvider that = (LoginProvider) o;

        // Names are compared only after an exact class match, so two different subclasses with the
        // same name are not equal.
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    protected void onLoginSucceeded(User user) {
        // Profile completion is needed when any of these holds. With UserParser's mapping, isNew
        // comes from is_default_name, isVisible from is_first_time_login and extraC from country.
        // gender is empty only when the JSON gave an empty string, since a missing gender becomes
        // "boy".
        boolean needComplete = user.isNew
                || user.isVisible
                || TextUtils.isEmpty(user.gender)
                || (LoginCenter.getInstance().isEnabled() && TextUtils.isEmpty(user.extraC));
        if (needComplete) {
            // getActivity may be null here if the activity has already been collected.
            LoginCenter.getInstance().startLogin(getActivity(), null);
        } else {
            EventBus.getDefault().post(new ProfileBase());
        }
    }

    protected void showProgress() {
        // The dialog is created on first need, once an activity is reachable; if none is, nothing
        // is shown.
        if (this.progressDialog == null && (getActivity() != null)) {
            this.progressDialog = new ProgressDialog(getActivity());
        }

        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            DialogUtils.show(this.progressDialog);
        }
    }

    protected void reportLoginSuccess() {
        // Names are compared ignoring case. A provider named "SMS" is tracked with the phone-login
        // events; every other name is tracked with the third-party events, carrying the name.
        if (!getName().equalsIgnoreCase("sms")) {
            AnalyticsTracker.trackThirdPartyLogin("login_third_party_succeed", getName());
        } else {
            AnalyticsTracker.trackEvent("login_phone_success2");
        }
    }

    protected void reportLoginFailure(int errorCode) {
        if (!getName().equalsIgnoreCase("sms")) {
            AnalyticsTracker.trackLoginThirdPartyFailed(getName(), errorCode);
        } else {
            AnalyticsTracker.trackLoginPhoneFailed(errorCode);
        }
    }

    /**
     * Passes presenter results to the caller's callback. On success it forwards first, then hides
     * the dialog, then routes the user, so the caller sees the user before navigation starts.
     */
    private class ActivityCallback implements LoginView {
        private final LoginCallback callback;

        private ActivityCallback(LoginCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLoginSuccess(User user) {
            if (this.callback != null) {
                this.callback.onSuccess(user);
            }

            hideLoading();

            onLoginSucceeded(user);
        }

        @Override
        public void onLoginFailed(int codeReason) {
            if (this.callback != null) {
                this.callback.onFailure(codeReason);
            }

            hideLoading();
        }

        @Override
        public void hideLoading() {
            DialogUtils.dismiss(progressDialog);
        }

        @Override
        public void showLoading() {
            showProgress();
        }
    }
}
