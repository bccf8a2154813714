/*
 * Receives the SDK's login outcome. On success it fires an asynchronous Graph me-request for the
 * requested fields and lets FacebookGraphCallback handle the reply. On error it reports failure
 * code -1 to the provider's caller callback, if there is one. A cancel is only logged, so the
 * caller is not notified.
 */
package com.brivotec.user.ui.login.facebook;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final FacebookLogin login;

    FacebookLoginCallback(FacebookLogin login) {
        this.login = login;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Log.e("", "### fb login onSuccess : " + loginResult);

        // The access token from this login authorizes the request; FacebookGraphCallback keeps
        // this object so it can reach the owning provider's callback and converter.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookGraphCallback(this));
        Bundle parameters = new Bundle();
        parameters.putString("fields", FacebookFields.requestedFields());
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        Log.e("", "### fb login cancel");

    }

    @Override
    public void onError(FacebookException error) {
        Log.e("", "### fb login error : " + error);

        if (this.login.callback != null) {
            this.login.callback.onFailure(-1);
        }
    }
}
