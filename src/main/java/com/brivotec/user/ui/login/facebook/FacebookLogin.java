/*
 * Offers Facebook login as a LoginProvider whose raw result is a JSONObject. login creates a fresh
 * CallbackManager and registers FacebookLoginCallback with the LoginManager singleton before
 * calling the base class. start, when invoked, logs out and then asks for the configured read
 * permissions. The host must forward onActivityResult, so that the CallbackManager can hand the
 * outcome to FacebookLoginCallback, which goes on to the Graph request and FacebookUserConverter.
 */
package com.brivotec.user.ui.login.facebook;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.login.LoginCallback;
import app.login.LoginProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONObject;

public class FacebookLogin extends LoginProvider<JSONObject> {
    private final String[] permissions;
    private CallbackManager callbackManager;
    /**
     * Created once per provider with this, so the same callback object is registered again on
     * every login call.
     */
    private FacebookCallback<LoginResult> loginCallback = new FacebookLoginCallback(this);

    public FacebookLogin() {
        this(new String[] { "public_profile", "email" });
    }

    public FacebookLogin(String[] permissions) {
        // The id "fb" names the provider only; FacebookUserConverter hard-codes accountType "fb"
        // whatever id is given.
        this("fb", DrawableIds.ic_login_facebook, permissions);
    }

    public FacebookLogin(String id, int iconId, String[] permissions) {
        super(id, iconId);
        this.permissions = permissions;
        // converter is a base-class field; FacebookGraphCallback reaches it through
        // login.converter to turn the Graph reply into a User.
        this.converter = new FacebookUserConverter();
    }

    @Override
    public void login(Activity activity, LoginCallback callback) {
        // Each call replaces the manager, so onActivityResult forwards only to the one from the
        // latest login.
        this.callbackManager = CallbackManager.Factory.create();
        // 注册登录响应回调
        LoginManager.getInstance().registerCallback(this.callbackManager, this.loginCallback);
        super.login(activity, callback);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("", "### fb login onActivityResult : " + requestCode + ", resultCode : " + resultCode + ", data : " + data);
        // Before the first login the field is null, and results that arrive then are ignored.
        CallbackManager callbackManager = this.callbackManager;
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void start() {
        // Clears any current Facebook session before a new login is requested.
        LoginManager.getInstance().logOut();
        if (this.isActivityAlive()) {
            LoginManager.getInstance().logInWithReadPermissions(this.getActivity(), Arrays.asList(this.permissions));
        }
    }
}
