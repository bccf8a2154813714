/*
 * Builds the JSON body for each user endpoint and enqueues the call. Registration and profile
 * updates use callbacks that also write to AuthPrefs, while SMS login uses a plain
 * JsonObjectCallback. updateProfile takes the user id from AuthPrefs, so it needs auth info saved
 * by an earlier login.
 */
package app.api.user;

import app.boot.AppBootstrap;
import app.feed.request.BooleanRequest;
import app.http.callback.BooleanResultCallback;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.Account;
import app.net.RestApiBase;
import app.prefs.AuthPrefs;
import app.util2.DensityUtils;
import app.util2.JsonUtils;

import org.json.JSONObject;

/**
 * 用户相关的api请求，使用UserApi
 */
public class UserService extends RestApiBase<UserApi> {
    /**
     * Registers this device as an anonymous user, sending "android" as the source and the device
     * id as source_uid.
     */
    public void registerDevice(ResultListener<Account> resultListener) {
        JsonUtils.Builder builder = JsonUtils.builder();
        builder.put("source", "android");
        builder.put("source_uid", DensityUtils.getDeviceId(AppBootstrap.getApplication()));
        JSONObject params = builder.build();
        // RegisterDeviceCallback saves the returned auth JSON when the response holds a user_id.
        RegisterDeviceCallback callback = new RegisterDeviceCallback(this, resultListener, UserParser.getInstance());
        ((UserApi) getApi()).createUser(toJsonBody(params)).enqueue(callback);
    }

    /**
     * Logs in through the same create-user endpoint, with the phone number as both source_uid and
     * phone.
     */
    public void loginWithSms(String phone, String code, ResultListener<Account> resultListener) {
        JsonUtils.Builder builder = JsonUtils.builder();
        builder.put("source", "sms");
        builder.put("source_uid", phone);
        builder.put("phone", phone);
        builder.put("code", code);
        // A plain callback is used here, so this class does not save the returned account to
        // AuthPrefs.
        JSONObject params = builder.build();
        ((UserApi) getApi()).createUser(toJsonBody(params)).enqueue(new JsonObjectCallback<>(resultListener, UserParser.getInstance()));
    }

    public void updateProfile(String name, String avatar, ResultListener<Account> resultListener) {
        JsonUtils.Builder builder = JsonUtils.builder();
        builder.put("name", name);
        builder.put("avatar", avatar);
        JSONObject params = builder.build();
        // The target user id is read from AuthPrefs when the request is sent, not passed in by the
        // caller.
        UpdateUserCallback callback = new UpdateUserCallback(this, resultListener, UserParser.getInstance());
        ((UserApi) getApi()).updateUser(AuthPrefs.getInstance().getAuthInfo().userId, toJsonBody(params)).enqueue(callback);
    }

    /**
     * Asks the server to send an SMS code to the phone. Only success or failure is reported,
     * through the given BooleanResultCallback.
     */
    public void requestSmsCode(String phone, BooleanResultCallback booleanCallback) {
        JsonUtils.Builder builder = JsonUtils.builder();
        builder.put("account_type", "sms");
        builder.put("account_id", phone);
        JSONObject params = builder.build();
        ((UserApi) getApi()).requestVerifyCode(toJsonBody(params)).enqueue(new BooleanRequest(booleanCallback));
    }
}
