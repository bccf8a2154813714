/*
 * Finishes a profile update. It writes the current session token into the response JSON, always
 * saves the result as the session user, and passes that User to the caller.
 */
package app.user.network;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.resource.UserSession;
import app.user.model.User;
import app.util2.JsonUtils;

import org.json.JSONObject;

class ProfileUserCallback implements ResultListener<JSONObject> {
    final UserApi userApi;
    final UserCallback callback;

    ProfileUserCallback(UserApi userApi, UserCallback callback) {
        this.userApi = userApi;
        this.callback = callback;
    }

    @Override
    public void onComplete(RequestError error, JSONObject json) {
        if (json != null) {
            JsonUtils.put(json, "token", UserSession.getInstance().getToken());
        }

        User user = UserSession.getInstance().saveUser(json);

        callback.onComplete(null, user);
    }
}
