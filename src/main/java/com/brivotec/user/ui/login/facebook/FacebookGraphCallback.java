package com.brivotec.user.ui.login.facebook;

import android.util.Log;

import app.user.model.User;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Last step of a login: turns the Graph "me" result into a User for the caller.
 */
class FacebookGraphCallback implements GraphRequest.GraphJSONObjectCallback {
    final FacebookLoginCallback callback;

    FacebookGraphCallback(FacebookLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // With no caller callback the result is dropped. A failed request gives a null object and
        // is reported as a failure, with the same code as an SDK error.
        if (this.callback.login.callback != null) {
            if (object == null) {
                this.callback.login.callback.onFailure(-1);
                return;
            }
            User user = this.callback.login.converter.convert(object);
            Log.e("", "### fb login : " + user);
            this.callback.login.callback.onSuccess(user);
        }
    }
}
