package app.api.user;

import android.util.Log;

import app.http.callback.ResultListener;
import app.http.convert.ResponseMapper;
import app.http.parse.JsonObjectCallback;
import app.model.Account;
import app.prefs.AuthPrefs;

import org.json.JSONObject;

/**
 * Handles the device-registration response. After the base callback has run, it saves the raw JSON
 * into AuthPrefs as the Android login.
 */
class RegisterDeviceCallback extends JsonObjectCallback<Account> {
    final UserService service;

    RegisterDeviceCallback(UserService userService, ResultListener resultListener, ResponseMapper responseMapper) {
        super(resultListener, responseMapper);
        this.service = userService;
    }

    @Override
    protected void onResult(JSONObject json, Account account) {
        // The base handling runs first, and only then is the JSON saved.
        super.onResult(json, account);
        Log.e("", "### registerDeviceUser -> on login");
        // The response is stored only when it is non-null and contains "user_id", so a body
        // without an id leaves the saved auth unchanged.
        if (json != null && json.has("user_id")) {
            AuthPrefs.getInstance().saveAndroidAuth(json);
        }
    }
}
