/*
 * Subclasses a FacebookLogin type so that a successful login only writes a debug log entry.
 */
package app.login.social;

import android.util.Log;

import app.user.model.User;

import com.brivotec.user.ui.login.facebook.FacebookLogin;

public class FacebookRegister extends FacebookLogin {

    @Override
    protected void onLoginSucceeded(User user) {
        Log.d("###", "fb register");
    }
}
