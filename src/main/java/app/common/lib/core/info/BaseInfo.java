package app.common.lib.core.info;

import android.os.Bundle;

import app.model.Account;
import app.params.CommonParams;
import app.prefs.AuthPrefs;

import com.brivotec.utils.app.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The device and user information handed to React Native pages.
 */
public class BaseInfo {

    /**
     * The account under the keys its stored auth JSON uses; no account gives an empty map.
     */
    public static Map<String, Object> toMap(Account account) {
        Map<String, Object> map = new HashMap<>();
        if (account != null) {
            map.put("user_id", account.userId);
            map.put("token", account.token);
            map.put("name", account.name);
            map.put("avatar", account.avatar);
            map.put("account_type", account.accountType);
            map.put("user_type", account.userType);
            map.put("announcement", account.announcement);
            map.put("email", account.email);
            map.put("mobile", account.mobile);
        }
        return map;
    }

    /**
     * The common request parameters of this device, with the current user's id and token.
     */
    public static Bundle getBaseInfo() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : CommonParams.buildCommonParams(AppContextHolder.getContext()).entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        Account account = AuthPrefs.getInstance().getAuthInfo();
        if (account != null) {
            bundle.putString("user_id", account.userId);
            bundle.putString("token", account.token);
        }
        return bundle;
    }
}
