/*
 * Sends a social-login user to the backend. saveUserInfo builds a JSON object that tags the source
 * as "fb" and carries the user's id, name and avatar, posts it through createUser with the stored
 * auth token, and passes the parsed JSON reply to the caller's listener.
 */
package app.login.social;

import org.json.JSONObject;

import app.prefs.AuthPrefs;
import app.net.RestApiBase;
import app.http.callback.ResultListener;
import app.http.convert.JsonIdentityMapper;
import app.http.parse.JsonObjectCallback;
import app.user.model.User;
import app.user.network.UserApi;
import app.user.network.api.UserEndpoints;
import app.util2.JsonUtils;

public class FacebookLogin extends UserApi {

    public FacebookLogin(String url) {
        super(url);
    }

    @Override
    public void saveUserInfo(User user, String session_id, ResultListener<JSONObject> callback) {
        JsonUtils.Builder builder = JsonUtils.builder();
        builder.put("source", "fb");
        builder.put("source_uid", user.id);
        builder.put("name", user.name);
        builder.put("avatar", user.avatar);
        JSONObject params = builder.build();

        ((UserEndpoints) getApi())
                .createUser(AuthPrefs.getInstance().getAuthToken(), RestApiBase.toJsonBody(params))
                .enqueue(new JsonObjectCallback<>(callback, JsonIdentityMapper.getInstance()));
    }
}
