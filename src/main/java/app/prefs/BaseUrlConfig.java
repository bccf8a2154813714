/*
 * Persists an override base URL in "local_config.pref"; getBaseUrl returns an empty string when
 * none is set, which AppBootstrap.init replaces with its default.
 */
package app.prefs;

import com.brivotec.utils.app.AppContextHolder;

import app.prefs2.SharedPreferencesStore;

public class BaseUrlConfig extends SharedPreferencesStore {

    private static BaseUrlConfig instance = new BaseUrlConfig();

    public BaseUrlConfig() {
        super(AppContextHolder.getContext(), "local_config.pref");
    }

    public static BaseUrlConfig getInstance() {
        return instance;
    }

    public void setBaseUrl(String baseUrl) {
        putString("key_base_url", baseUrl);
    }

    public String getBaseUrl() {
        return getString("key_base_url", "");
    }
}
