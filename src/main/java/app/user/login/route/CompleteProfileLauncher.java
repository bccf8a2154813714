/*
 * Opens the profile-completion screen after login. It adds a from_login flag to the launch bundle
 * and, once the launch is done, logs userinfo_show2 with source login.
 */
package app.user.login.route;

import android.content.Context;
import android.os.Bundle;

import app.user.analytics.AnalyticsTracker;

import com.brivotec.user.ui.profile.edit.newuser.CompleteProfileActivity;

public class CompleteProfileLauncher extends ActivityLauncher {

    public CompleteProfileLauncher() {
        super(CompleteProfileActivity.class);
    }

    @Override
    public void onLaunch(Context context, Bundle bundle) {
        if (bundle != null) {
            // The flag is set before super.onLaunch so the launched screen receives it. A null
            // bundle is passed on unchanged, so no flag is sent.
            bundle.putBoolean("from_login", true);
        }
        super.onLaunch(context, bundle);
        AnalyticsTracker.trackUserInfoShow("login");
    }
}
