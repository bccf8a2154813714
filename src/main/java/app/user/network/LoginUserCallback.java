/*
 * Finishes a user fetch started by UserApi.loadUser. The current session token is written into the
 * response JSON, which is then either saved into UserSession or only parsed. The resulting User
 * goes to the caller's UserCallback with a null error.
 */
package app.user.network;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.resource.UserSession;
import app.user.model.User;
import app.user.parser.UserParser;
import app.util2.JsonUtils;

import org.json.JSONObject;

class LoginUserCallback implements ResultListener<JSONObject> {
    final UserApi userApi;
    final boolean fromSession;
    final UserCallback callback;

    LoginUserCallback(UserApi userApi, boolean fromSession, UserCallback callback) {
        this.userApi = userApi;
        this.fromSession = fromSession;
        this.callback = callback;
    }

    @Override
    public void onComplete(RequestError error, JSONObject result) {
        if (result != null) {
            JsonUtils.put(result, "token", UserSession.getInstance().getToken());
        }

        // fromSession is true only when the fetched id is the signed-in user, so the profiles of
        // other users are parsed without calling saveUser.
        User user = fromSession ? UserSession.getInstance().saveUser(result) : UserParser.getInstance().parse(result);
        callback.onComplete(null, user);
    }
}
