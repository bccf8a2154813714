/*
 * Keeps the logged-in user in a shared-preferences store. Each user's raw JSON is saved under its
 * account type, and a separate "account_type" entry records which one is current. getUser rebuilds
 * the User from that cached JSON on first use and falls back to a shared empty default user when
 * nothing valid is stored. The setters update both the in-memory User and the cached JSON. logOut
 * writes the current token under its own key, calls clear, resets the language and drops the
 * in-memory user.
 */
package app.resource;

import android.text.TextUtils;

import app.prefs2.SharedPreferencesStore;
import app.user.model.User;
import app.user.parser.UserParser;
import app.util.language.AppLanguageStore;
import com.brivotec.utils.app.AppContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSession extends SharedPreferencesStore {
    private static final UserSession instance = new UserSession();

    /**
     * This one static instance is what getUser returns whenever no valid user is stored, so every
     * caller receives the same object.
     */
    protected static final User defaultUser = new User();
    protected User currentUser;

    public UserSession() {
        this("user_session_config");
    }

    public UserSession(String confFileName) {
        super(AppContextHolder.getContext(), confFileName);
    }

    public static UserSession getInstance() {
        return instance;
    }

    public final boolean isCurrentUser(String userId) {
        return !TextUtils.isEmpty(userId) && getUser().id.equalsIgnoreCase(userId);
    }

    /**
     * Nothing is stored unless the parsed user passes isValid. The JSON is written under the
     * user's accountType, and that type is then recorded so that getUser can find the entry later.
     */
    public User saveUser(JSONObject userJsonObj) {
        User user = UserParser.getInstance().parse(userJsonObj);
        if (null != userJsonObj && user.isValid()) {
            currentUser = user;
            putString(user.accountType, userJsonObj.toString());
            saveAccountType(user.accountType);
        }

        return user;
    }

    /**
     * Returns null when nothing is stored under the key or when the stored text is not valid JSON.
     */
    protected JSONObject readJsonCache(String accountType) {
        String string = getString(accountType, "");
        if (!TextUtils.isEmpty(string)) {
            try {
                return new JSONObject(string);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    protected void saveAccountType(String accountType) {
        putString("account_type", accountType);
    }

    protected String getAccountType() {
        return getString("account_type", "");
    }

    public String getToken() {
        return getUser().token;
    }

    /**
     * Loads from the cache only while currentUser is null. A parsed user that fails isValid is
     * kept in currentUser, so the cache is not read again, but callers still get the default user
     * until saveUser or logOut replaces it.
     */
    public User getUser() {
        if (currentUser == null) {
            currentUser = parseUser(getAccountType());
        }
        
        if(currentUser != null && currentUser.isValid()) {
            return currentUser;
        }

        return getDefaultUser();
    }

    protected User getDefaultUser() {
        return defaultUser;
    }

    protected User parseUser(String accountType) {
        JSONObject jsonObject = readJsonCache(accountType);
        return null != jsonObject ? UserParser.getInstance().parse(jsonObject) : getDefaultUser();
    }

    public String getLogOutUserToken() {
        return getString("log_out_user_token", "");
    }

    public void logOut() {
        saveLogOutUserToken();
        clear();
        AppLanguageStore.getInstance().setCurrentLanguage("");
        currentUser = null;
    }

    public void saveLogOutUserToken() {
        putString("log_out_user_token", getToken());
    }

    /**
     * Negative counts are clamped: -3 becomes 0. The cached JSON is updated only if an entry
     * exists for the user's account type.
     */
    public void setFollowCount(int followCount) {
        followCount = Math.max(0, followCount);
        User user = getUser();
        user.followCount = followCount;
        updateIntField(user, "follow_count", followCount);
    }

    /**
     * An empty avatar is ignored. The in-memory field changes even when there is no cached JSON to
     * update.
     */
    public void setAvatar(String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            return;
        }
        User user = getUser();
        if (user == null) {
            return;
        }
        
        JSONObject jsonObj = readJsonCache(user.accountType);
        try {
            user.avatar = avatar;
            if (null != jsonObj) {
                jsonObj.put("avatar", avatar);
                putString(user.accountType, jsonObj.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no JSON is cached under the user's account type.
     */
    protected void updateIntField(User user, String key, int value) {
        JSONObject jsonObj = readJsonCache(user.accountType);
        if (jsonObj != null) {
            try {
                jsonObj.put(key, value);
                putString(user.accountType, jsonObj.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void setNotCompleteRegister(boolean isNotCompleteRegister) {
        putBoolean("not_complete_register", isNotCompleteRegister);
    }
}
