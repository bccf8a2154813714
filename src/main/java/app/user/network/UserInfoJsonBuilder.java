/*
 * Builds the create-user request body: an object holding a single user_info object. Language and
 * account source are always set, and name and gender only when non-empty. Which identity fields
 * follow depends on the account kind. A referral code, a device user id and an avatar are added
 * only when present.
 */
package app.user.network;

import android.text.TextUtils;

import app.model.Account;
import app.prefs.AuthPrefs;
import app.user.model.User;

import com.brivotec.utils.app.AppContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoJsonBuilder {

    static JSONObject buildUserInfoJson(String language, User user, String code) {
        boolean isFunShare = "com.fun.share".equalsIgnoreCase(
                AppContextHolder.getContext().getPackageName());

        JSONObject userInfo = new JSONObject();
        JSONObject userJson = new JSONObject();

        try {
            userJson.put("lang", language);
            userJson.put("source", user.accountType);

            if (!TextUtils.isEmpty(user.name)) {
                userJson.put("name", user.name);
            }
            if (!TextUtils.isEmpty(user.gender)) {
                userJson.put("gender", user.gender);
            }

            // For an Android account only phone is added, so source_uid, code, device_user_id,
            // avatar and email are all skipped.
            if (user.isAndroidAccount()) {
                userJson.put("phone", user.birthday);

            } else {
                // For an sms or t_c account, both phone and source_uid take user.birthday. Any
                // other account sends user.id as source_uid.
                if (isPhoneLogin(user)) {
                    userJson.put("phone", user.birthday);
                    userJson.put("source_uid", user.birthday);

                } else {
                    userJson.put("source_uid", user.id);
                }

                if (!TextUtils.isEmpty(code)) {
                    userJson.put("code", code);
                }

                Account device = AuthPrefs.getInstance().getAuthInfo();
                String deviceId = device != null ? device.userId : "";
                // device_user_id needs the app's package name to match the fixed name and a
                // non-empty user id in the stored auth info.
                if (isFunShare && !TextUtils.isEmpty(deviceId)) {
                    userJson.put("device_user_id", deviceId);
                }

                if (!TextUtils.isEmpty(user.avatar)) {
                    userJson.put("avatar", user.avatar);
                }

                userJson.put("email", user.phone);
            }

            userInfo.put("user_info", userJson);

        } catch (JSONException e) {
            // userInfo.put runs last, so if an earlier put throws, the stack trace is printed and
            // an empty object is returned.
            e.printStackTrace();
        }

        return userInfo;
    }

    /**
     * Validate is phone number login.
     */
    private static boolean isPhoneLogin(User user) {
        // The account type is compared ignoring case, so SMS also counts as a phone login.
        return user != null && ("sms".equalsIgnoreCase(user.accountType) || "t_c".equalsIgnoreCase(user.accountType));
    }
}
