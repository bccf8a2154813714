/*
 * Singleton over the "push-config" shared preferences, holding the stored GCM token and the time
 * it was last marked uploaded.
 */
package app.push.token;

import app.prefs2.SharedPreferencesStore;

import com.brivotec.utils.app.AppContextHolder;

public class PushConfig extends SharedPreferencesStore {
    /**
     * Created eagerly when the class loads, so AppContextHolder must already hold a context by
     * then.
     */
    private static PushConfig instance = new PushConfig();

    public static PushConfig getInstance() {
        return instance;
    }

    protected PushConfig() {
        super(AppContextHolder.getContext(), "push-config");
    }

    public void setGcmToken(String token) {
        getPreferences().edit().putString("gcm_token", token).apply();
    }

    public String getGcmToken() {
        return getPreferences().getString("gcm_token", "");
    }

    public long getGcmTokenUploadTime() {
        // Reads 0 until markTokenUploaded stamps the current epoch milliseconds.
        return getPreferences().getLong("gcm_token_upload_time", 0);
    }

    public void markTokenUploaded() {
        getPreferences()
                .edit()
                .putLong("gcm_token_upload_time", System.currentTimeMillis())
                .apply();
    }
}
