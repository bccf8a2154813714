/*
 * Lazily created singleton that stores two language codes in a private preferences file. The
 * current language defaults to "en" and the UI language defaults to an empty string. The
 * application context from AppContextHolder must be available before the first getInstance call.
 */
package app.util.language;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivotec.utils.app.AppContextHolder;

public class AppLanguageStore {
    private static AppLanguageStore instance;
    private final SharedPreferences prefs;

    private AppLanguageStore() {
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = AppContextHolder.getContext().getSharedPreferences("app_lang.pref", Context.MODE_PRIVATE);
    }

    public static AppLanguageStore getInstance() {
        if (null == instance) {
            synchronized (AppLanguageStore.class) {
                if (null == instance) {
                    instance = new AppLanguageStore();
                }
            }
        }
        return instance;
    }

    public void setCurrentLanguage(String currentLanguage) {
        if (null != prefs) {
            // apply() updates the in-memory value at once and writes to disk in the background.
            prefs.edit().putString("current_language", currentLanguage).apply();
        }

    }

    public String getUiLanguage() {
        return null != prefs ? prefs.getString("ui_language", "") : "";
    }

    public String getCurrentLanguage() {
        // The "en" default applies until setCurrentLanguage has stored a value.
        return null != prefs? prefs.getString("current_language", "en") : "en";
    }

    public void setUiLanguage(String uiLanguage) {
        if (null != prefs) {
            prefs.edit().putString("ui_language", uiLanguage).apply();
        }
    }
}
