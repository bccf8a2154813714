/*
 * When the login button is tapped, starts login with the first provider that LoginCenter returns.
 */
package com.briviria.android.ui.main.login;

import android.view.View;

import app.analytics.AnalyticsLogger;
import app.login.LoginCenter;
import app.login.LoginProvider;
import app.util2.CollectionUtils;

import java.util.List;

class FacebookLoginClickListener implements View.OnClickListener {
    final FbLoginActivity activity;

    FacebookLoginClickListener(FbLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<LoginProvider> loginProviders = LoginCenter.getInstance().getProviders();
        // With a null or empty provider list the tap does nothing: no login starts and no event is
        // logged.
        if (CollectionUtils.isNotEmpty(loginProviders)) {
            // Only index 0 is used; any further providers are ignored.
            LoginProvider loginProvider = loginProviders.get(0);
            activity.setPermissionCallback(loginProvider);
            AnalyticsLogger.getInstance().logEvent("login_via_facebook");
        }
    }
}
