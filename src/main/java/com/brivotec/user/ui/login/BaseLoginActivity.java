/*
 * Base login screen that starts a login provider, forwards activity results to it and reports
 * which provider was used. It registers with EventBus between onCreate and onDestroy and closes
 * itself when a ProfileBase event is posted. Subclasses supply the page name used in the analytics
 * event.
 */
package com.brivotec.user.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.user.analytics.AnalyticsTracker;
import app.user.profile.model.ProfileBase;
import app.login.LoginCallback;
import app.login.LoginProvider;
import app.analytics.event.EventTracker;

import de.greenrobot.event.EventBus;

import com.brivotec.ui.activity.BaseCallbackActivity;

public abstract class BaseLoginActivity extends BaseCallbackActivity implements LoginCallback {
    /**
     * Set by setPermissionCallback and read by onActivityResult, so results reach the provider
     * that started the login.
     */
    protected LoginProvider platform;

    public void setPermissionCallback(LoginProvider platform) {
        // A provider is stored before login() and start() run, so any activity result it triggers
        // finds it. A null provider clears the field instead.
        if (null != platform) {
            this.platform = platform;
            this.platform.login(this, this);
            this.platform.start();
            reportLoginPlatform(platform);
        } else {
            Log.e("", "### loginViaPlatform null !");
            this.platform = null;
        }
    }

    protected void reportLoginPlatform(LoginProvider provider) {
        // The name is compared case-insensitively: "sms" and "SMS" both log the phone login event,
        // and every other name is tracked as a third-party login.
        if (!provider.getName().equalsIgnoreCase("sms")) {
            AnalyticsTracker.trackThirdPartyLogin("login_third_party", provider.getName());
        } else {
            EventTracker.getInstance().logEvent("login_phone2");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != platform) {
            platform.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        AnalyticsTracker.trackEventWithSource("login_page2", getPageName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected abstract String getPageName();

    /**
     * EventBus calls this on the main thread for each posted ProfileBase, closing the login
     * screen.
     */
    public void onEventMainThread(ProfileBase profile) {
        finish();
    }
}
