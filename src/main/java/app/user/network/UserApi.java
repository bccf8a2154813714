/*
 * Sends user requests through the Retrofit endpoints held by RestApiBase. Each method shapes its
 * arguments, enqueues a call, and pairs it with a JSON callback plus a mapper or parser that turns
 * the body into the listener's result type. Follow changes, loads of the signed-in user, and
 * profile edits also write into the shared UserSession, through the follow adapter or through
 * LoginUserCallback and ProfileUserCallback. Create-user posts take the session token and fall
 * back to the token stored in AuthPrefs.
 */
package app.user.network;

import android.text.TextUtils;

import app.net.RestApiBase;
import app.http.callback.ResultListener;
import app.http.convert.JsonIdentityMapper;
import app.http.convert.OkStatusMapper;
import app.http.error.RequestError;
import app.http.parse.JsonArrayCallback;
import app.http.parse.JsonObjectCallback;
import app.prefs.AuthPrefs;
import app.resource.UserSession;
import app.user.model.User;
import app.user.network.api.UserEndpoints;
import app.user.parser.UserListParser;
import app.user.parser.UserParser;
import app.util2.JsonUtils;
import app.util.language.AppLanguageStore;

import retrofit2.Call;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class UserApi extends RestApiBase<UserEndpoints> {
    public UserApi(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Only the create-user post uses this. It delegates to the same RestApiBase.toJsonBody that
     * the update calls use directly.
     */
    protected RequestBody toRequestBody(JSONObject payload) {
        return RestApiBase.toJsonBody(payload);
    }

    /**
     * Load visitors list api
     */
    public void loadFollowList(String userId, String readTag, UserListCallback listener) {
        // If nonEmptyOrNull yields null, Retrofit leaves read_tag out of the query.
        readTag = nonEmptyOrNull(readTag);

        // The request goes to the visitors path, and UserListParser turns the returned JSON array
        // into the callback's user list.
        getApi().fetchVisitors(userId, readTag).enqueue(new JsonArrayCallback<>(listener, UserListParser.getInstance()));
    }

    /**
     * Load follows list api
     */
    public void loadFollowers(String userId, String readTag, UserListCallback callback) {
        readTag = nonEmptyOrNull(readTag);

        // The request goes to the follows path and is parsed the same way as the other list
        // loaders.
        getApi().fetchFollows(userId, readTag).enqueue(new JsonArrayCallback<>(callback, UserListParser.getInstance()));
    }

    /**
     * Unfollow user api
     */
    public void unfollowUser(String userId, String source, FollowCallback callback) {
        source = nonEmptyOrNull(source);

        Call<ResponseBody> call = getApi().unfollowUser(userId, source);
        // The identity mapper hands the raw JSON object to the adapter, which reads the status and
        // the count itself.
        ResultListener<JSONObject> listener = new FollowResultAdapter(callback);
        call.enqueue(new JsonObjectCallback<>(listener, JsonIdentityMapper.getInstance()));
    }

    /**
     * Shared by follow and unfollow. It turns the raw response into a Boolean and, on success,
     * updates the session's follow count.
     */
    private static class FollowResultAdapter implements ResultListener<JSONObject> {
        private final FollowCallback callback;

        private FollowResultAdapter(FollowCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onComplete(RequestError error, JSONObject result) {
            // When the request fails or there is no callback, nothing is reported and the session
            // is left unchanged.
            if (error != null || callback == null) {
                return;
            }

            // OkStatusMapper decides from the response whether the change went through. Only then
            // is the count stored.
            boolean allowed = OkStatusMapper.getInstance().parse(result);
            if (allowed) {
                // optInt returns 0 when count is missing, so a success without a count stores a
                // follow count of 0.
                int users = result.optInt("count");
                UserSession.getInstance().setFollowCount(users);
            }

            // The callback receives the result even when it is false, always with a null error.
            callback.onComplete(null, allowed);
        }
    }

    /**
     * Load user from remote
     */
    public void loadUser(String userId, UserCallback callback) {
        // The session is updated only when the signed-in user's own profile is loaded.
        boolean fromSession = UserSession.getInstance().isCurrentUser(userId);
        ResultListener<JSONObject> listener = new LoginUserCallback(this, fromSession, callback);
        getApi().fetchUser(userId).enqueue(new JsonObjectCallback<>(listener, JsonIdentityMapper.getInstance()));
    }

    /**
     * Update user avatar
     */
    public void updateAvatar(String uid, String avatar, String fileId, UserCallback callback) {
        JSONObject payload = new JSONObject();
        JsonUtils.put(payload, "avatar", avatar);
        JsonUtils.put(payload, "file_id", fileId);

        // Unlike updateUserInfo, UserParser parses the response straight into a User, and nothing
        // is saved to the session.
        getApi().updateUserPartial(uid, toJsonBody(payload))
                .enqueue(new JsonObjectCallback<>(callback, UserParser.getInstance()));
    }

    public void updateUserInfo(User user, UserCallback callback) {
        JsonUtils.Builder atMeBuilder = JsonUtils.builder();
        atMeBuilder.put("announcement", user.country);
        atMeBuilder.put("name", user.name);
        atMeBuilder.put("birthday", user.city);
        atMeBuilder.put("phone", user.birthday);
        atMeBuilder.put("eighteen", user.isVerified);
        atMeBuilder.put("address", user.bio);

        atMeBuilder.putIfPresent("gender", user.gender);
        atMeBuilder.putIfPresent("country", user.extraC);

        JSONObject payload = atMeBuilder.build();
        Call<ResponseBody> call = getApi().updateUser(user.id, toJsonBody(payload));
        // ProfileUserCallback saves the response as the session user, whatever id was updated.
        ResultListener<JSONObject> listener = new ProfileUserCallback(this, callback);
        call.enqueue(new JsonObjectCallback<>(listener, JsonIdentityMapper.getInstance()));
    }

    /**
     * Load fans list of user.
     */
    public void loadFans(String userId, String readTag, UserListCallback callback) {
        readTag = nonEmptyOrNull(readTag);

        // Same pattern as loadFollowers, but against the fans path.
        getApi().fetchFans(userId, readTag).enqueue(new JsonArrayCallback<>(callback, UserListParser.getInstance()));
    }

    public void saveUserInfo(User user, String code, ResultListener<JSONObject> listener) {
        throw null;
    }

    /**
     * Follow user api.
     */
    public void followUser(String userId, String source, FollowCallback callback) {
        source = nonEmptyOrNull(source);
        Call<ResponseBody> call = getApi().followUser(userId, source);
        ResultListener<JSONObject> listener = new FollowResultAdapter(callback);
        call.enqueue(new JsonObjectCallback<>(listener, JsonIdentityMapper.getInstance()));
    }

    /**
     * Post user info with the current token, or the default token if there is none.
     */
    public void loadUserInfo(User user, ResultListener<JSONObject> listener) {
        // An empty session token falls back to the token kept in AuthPrefs.
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            token = AuthPrefs.getInstance().getAuthToken();
        }

        String locale = AppLanguageStore.getInstance().getCurrentLanguage();
        // The refer code is empty, so UserInfoJsonBuilder leaves out the code key.
        postUserInfo(locale, user, "", token, listener);
    }

    /**
     * Post user info to server
     */
    private void postUserInfo(String language, User user, String referCode, String token, ResultListener<JSONObject> listener) {
        JSONObject payload = UserInfoJsonBuilder.buildUserInfoJson(language, user, referCode);

        // With no token, the Authorization argument is null and Retrofit sends no header.
        // Otherwise the token follows a fixed scheme prefix.
        String auth = TextUtils.isEmpty(token) ? null : "HIN " + token;
        getApi().createUser(auth, toRequestBody(payload))
                .enqueue(new JsonObjectCallback<>(listener, JsonIdentityMapper.getInstance()));
    }
}
