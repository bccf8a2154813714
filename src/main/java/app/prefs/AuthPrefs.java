/*
 * Keeps the logged-in account both in the "au.pref" store and in memory, with an SMS-login entry
 * that takes precedence over an android-login entry. The singleton is built when the class loads
 * and reads AppBootstrap.getApplication(), so it depends on AppBootstrap.init having stored the
 * Application first.
 */
package app.prefs;

import android.text.TextUtils;

import app.api.user.UserParser;
import app.boot.AppBootstrap;
import app.model.Account;
import app.prefs2.SharedPreferencesStore;
import app.util2.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthPrefs extends SharedPreferencesStore {

    private static final AuthPrefs instance = new AuthPrefs();
    private UserParser repository = UserParser.getInstance();
    private Account authInfo;

    private AuthPrefs() {
        super(AppBootstrap.getApplication(), "au.pref");
        // The SMS entry is tried first; loadAuthInfo then falls back to the android entry if it
        // gave no account or an account without a user id.
        String smsAuthInfo = getString("sms_auth_key", "");
        if (!TextUtils.isEmpty(smsAuthInfo)) {
            this.authInfo = this.repository.parse(JsonUtils.parse(smsAuthInfo));
        }

        this.loadAuthInfo();
    }

    public static AuthPrefs getInstance() {
        return instance;
    }

    private void loadAuthInfo() {
        if (this.authInfo == null || this.authInfo != null && !this.authInfo.hasUserId()) {
            String ssAuthInfo = getString("android_auth_key", "");
            this.authInfo = this.repository.parse(JsonUtils.parse(ssAuthInfo));
        }
    }

    /**
     * Saving either entry replaces the in-memory account at once, whichever entry it came from.
     */
    public void saveAndroidAuth(JSONObject info) {
        putString("android_auth_key", info.toString());
        this.authInfo = this.repository.parse(info);
    }

    public void saveSmsAuth(JSONObject smsInfo) {
        putString("sms_auth_key", smsInfo.toString());
        this.authInfo = this.repository.parse(smsInfo);
    }

    /**
     * The token sent with requests is the account's token, or empty when no account is loaded.
     */
    public String getAuthToken() {
        return this.authInfo != null ? this.authInfo.token : "";
    }

    public Account getAuthInfo() {
        return authInfo;
    }

    public boolean hasAuth() {
        return this.authInfo != null && !TextUtils.isEmpty(this.authInfo.token);
    }

    public boolean isNonAndroidUser() {
        // True for any logged-in account whose account type is not "android".
        return this.hasAuth() && !"android".equalsIgnoreCase(this.authInfo.accountType);
    }

    /**
     * Blanking the SMS entry and nulling the account before reloading makes the android entry the
     * active account.
     */
    public void clearSmsAuth() {
        putString("sms_auth_key", "");
        this.authInfo = null;
        this.loadAuthInfo();
    }

    public void updateProfile(String mobile, String avatar) {
        // Edits the stored SMS JSON, setting name to the given mobile, and saves it through
        // saveSmsAuth so memory updates too; if the stored text is not a JSON object, the
        // JSONException is printed and nothing is saved.
        String smsAuthInfo = getString("sms_auth_key", "");
        try {
            JSONObject authInfoJson = new JSONObject(smsAuthInfo);
            authInfoJson.put("name", mobile);
            authInfoJson.put("avatar", avatar);
            saveSmsAuth(authInfoJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
