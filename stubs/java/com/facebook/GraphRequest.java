/*
 * Stand-in for the Facebook SDK's GraphRequest (com.facebook; its sign-in service can't be had): the me-request answers on
 * the main thread, without network, with the signed-in user made from the token's id.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken token;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            try {
                String id = token.userId;
                // No picture: an outside address can't be reached here, so the avatar stays unset.
                me = new JSONObject().put("id", id).put("name", "Facebook User " + id.substring(id.length() - 4));
            } catch (JSONException ignored) {
            }
            callback.onCompleted(me, new GraphResponse());
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
