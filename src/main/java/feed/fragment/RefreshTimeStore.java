/*
 * Remembers, per market, when a feed was last refreshed, in the application's private
 * refresh_ts.pref SharedPreferences, and reports whether ten minutes have passed since then.
 */
package feed.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.boot.AppBootstrap;

public class RefreshTimeStore {
    private static String refreshKey(String market) {
        // For market hk the key is hk_last_refresh_ts; a null market gives null_last_refresh_ts
        // through string concatenation.
        return market + "_last_refresh_ts";
    }

    public void markRefreshed(String market) {
        writeTimestamp(refreshKey(market), System.currentTimeMillis());
    }

    public boolean isRefreshExpired(String market) {
        long lastRefresh = readTimestamp(refreshKey(market), 0);
        // A market never marked reads as 0, so it always counts as expired; 10 * 60000 is 600000
        // ms, ten minutes.
        return System.currentTimeMillis() - lastRefresh >= 10 * 60000;
    }

    private long readTimestamp(String ts, long defaultVal) {
        return TextUtils.isEmpty(ts) ? defaultVal : prefs().getLong(ts, defaultVal);
    }

    private void writeTimestamp(String ts, long counter) {
        if (!TextUtils.isEmpty(ts)) {
            prefs().edit().putLong(ts, counter).apply();
        }
    }

    private SharedPreferences prefs() {
        return AppBootstrap.getApplication().getSharedPreferences("refresh_ts.pref", Context.MODE_PRIVATE);
    }
}
