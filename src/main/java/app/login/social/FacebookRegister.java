package app.login.social;

import android.util.Log;

import app.user.model.User;

import com.brivotec.user.ui.login.facebook.FacebookLoginHandler;

public class FacebookRegister extends FacebookLoginHandler {

    @Override
    protected void onLoginSucceeded(User user) {
        Log.d("###", "fb register");
    }
}
