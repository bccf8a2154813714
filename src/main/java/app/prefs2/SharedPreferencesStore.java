/*
 * Wraps one named SharedPreferences file behind typed get and put methods that ignore null or
 * empty keys: reads then return the caller's default and writes do nothing. Each call looks the
 * file up again through the stored Context, and every write uses apply, so the change is visible
 * in memory at once while the disk write finishes later. The class is abstract, so a subclass
 * supplies the file name or falls back to its own simple class name.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public abstract class SharedPreferencesStore {
    protected String prefsName;
    private Context context;

    public SharedPreferencesStore(Context context, String prefsName) {
        this.prefsName = prefsName;
        // A null or empty name becomes the runtime subclass's simple name, so subclasses with
        // different names keep separate files.
        if (TextUtils.isEmpty(prefsName)) {
            this.prefsName = getClass().getSimpleName();
        }
        this.context = context;
    }

    public String getString(String key, String dft) {
        if (!TextUtils.isEmpty(key)) {
            return this.getPreferences().getString(key, dft);
        }

        return dft;
    }

    public void putString(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            this.getPreferences().edit().putString(key, value).apply();
        }
    }

    public boolean getBoolean(String key, boolean dft) {
        if (!TextUtils.isEmpty(key)) {
            return this.getPreferences().getBoolean(key, dft);
        }

        return dft;
    }

    public void putBoolean(String key, boolean value) {
        if (!TextUtils.isEmpty(key)) {
            this.getPreferences().edit().putBoolean(key, value).apply();
        }
    }

    public int getInt(String key, int dft) {
        if (!TextUtils.isEmpty(key)) {
            return this.getPreferences().getInt(key, dft);
        }

        return dft;
    }

    public void putInt(String key, int value) {
        if (!TextUtils.isEmpty(key)) {
            this.getPreferences().edit().putInt(key, value).apply();
        }
    }

    public long getLong(String key, long dft) {
        if (!TextUtils.isEmpty(key)) {
            return this.getPreferences().getLong(key, dft);
        }

        return dft;
    }

    public void putLong(String key, long value) {
        if (!TextUtils.isEmpty(key)) {
            this.getPreferences().edit().putLong(key, value).apply();
        }
    }

    /**
     * Removes every key in the file, whichever method wrote it, with the same asynchronous apply
     * as the puts.
     */
    public void clear() {
        this.getPreferences().edit().clear().apply();
    }

    protected SharedPreferences getPreferences() {
        return this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
    }



}
