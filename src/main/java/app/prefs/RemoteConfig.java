/*
 * Stores the raw remote config JSON text and reads the market refresh frequency from it.
 */
package app.prefs;

import android.text.TextUtils;
import android.util.Log;

import app.boot.AppBootstrap;
import app.prefs2.SharedPreferencesStore;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig extends SharedPreferencesStore {

    private static RemoteConfig instance = new RemoteConfig();

    public RemoteConfig() {
        super(AppBootstrap.getApplication(), "remote_config.pref");
    }

    public static RemoteConfig getInstance() {
        return instance;
    }

    public void saveRemoteConfig(String config) {
        Log.d("###", "remote config:" + config);
        putString("origin_remote_config", config);
    }

    /**
     * Falls back to 2000 when nothing is stored, the text is not JSON, or the key is missing or
     * not a number: {"market_refresh_frequency":5000} gives 5000, while {} gives 2000.
     */
    public long getMarketRefreshFrequency() {
        String config = getString("origin_remote_config", "");
        if (TextUtils.isEmpty(config)) {
            return 2_000;
        }

        try {
            JSONObject jsonObject = new JSONObject(config);
            return jsonObject.getLong("market_refresh_frequency");
        } catch (JSONException e) {
            e.printStackTrace();
            return 2_000;
        }
    }
}
