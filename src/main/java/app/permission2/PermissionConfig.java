/*
 * Stores boolean flags by key in a private preferences file named "permission-config", fetched
 * through the shared application context on each call; a key reads false until markGranted stores
 * true for it.
 */
package app.permission2;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivotec.utils.app.AppContextHolder;

public class PermissionConfig {

    private static PermissionConfig instance = new PermissionConfig();

    private PermissionConfig() {}

    public static PermissionConfig getInstance() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        return AppContextHolder.getContext().getSharedPreferences("permission-config", Context.MODE_PRIVATE);
    }

    public boolean isGranted(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public void markGranted(String key) {
        // apply() writes to disk later, but the in-memory preferences change at once, so a
        // following isGranted returns true.
        getPreferences().edit().putBoolean(key, true).apply();
    }
}
