package app.user.login.route;

import android.content.Context;
import android.os.Bundle;

import app.model.Account;
import app.user.model.User;

import com.briviria.android.ui.main.mine.home.OtherHomeActivity;

/**
 * Opens the home page of the user held under "userKey" (a tapped row of the user lists).
 */
public class ProfileLauncher implements RouteListener {

    @Override
    public void onLaunch(Context context, Bundle params) {
        User user = params != null ? (User) params.getParcelable("userKey") : null;
        if (context == null || user == null) {
            return;
        }
        OtherHomeActivity.start(context, new Account(user.id, user.name, user.avatar));
    }
}
