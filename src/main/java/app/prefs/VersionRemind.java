/*
 * Persists the latest version notice and decides whether to remind the user about it today.
 */
package app.prefs;

import android.util.Log;

import app.model.Notice;
import app.prefs2.SharedPreferencesStore;

import com.brivotec.utils.app.AppContextHolder;

import java.util.Calendar;

public class VersionRemind extends SharedPreferencesStore {
    private static VersionRemind instance = new VersionRemind();


    /**
     * In-memory copy, set on save or loaded lazily once from preferences; later reads return this
     * same object.
     */
    private Notice versionInfo;

    private VersionRemind() {
        super(AppContextHolder.getContext(), "version_remind.pref");
    }

    public static VersionRemind getInstance() {
        return instance;
    }

    public void saveVersionInfo(Notice versionInfo) {
        this.versionInfo = versionInfo;

        putString("last_version", versionInfo.title);
        putInt("version_status", versionInfo.type);

        putString("version_MESSAGE", versionInfo.content);
    }

    public Notice getVersionInfo() {
        if (versionInfo == null) {
            versionInfo = new Notice();
            versionInfo.content = getString("version_MESSAGE", "");
            versionInfo.title = getString("last_version", "");
            versionInfo.type = getInt("version_status", 0);
        }

        return versionInfo;
    }

    public boolean hasNewVersion() {
        // Reads the persisted status rather than the cached notice; any saved type of 1 or more
        // counts as a new version.
        return getInt("version_status", 0) >= 1;
    }

    /**
     * The first call ever stores the time and returns true. Later calls compare the month and day
     * of month of the stored time with now, then overwrite the stored time. So a stored time on
     * the 5th and a call on the 6th gives true, while a second call on the 6th gives false.
     */
    public boolean shouldRemindToday() {
        long lastTime = getLong("last_save_time", 0L);
        if (lastTime == 0L) {
            putLong("last_save_time", System.currentTimeMillis());
            return true;
        } else {
            Calendar last = Calendar.getInstance();
            last.setTimeInMillis(lastTime);

            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(System.currentTimeMillis());

            putLong("last_save_time", System.currentTimeMillis());

            Log.d("###", "last update:" + lastTime + " date:" + last.get(Calendar.MONTH) + "-" + last.get(Calendar.DATE));
            Log.d("###", "now update:" + System.currentTimeMillis() + " date:" + now.get(Calendar.MONTH) + "-" + now.get(Calendar.DATE));
            return last.get(Calendar.DATE) != now.get(Calendar.DATE) || last.get(Calendar.MONTH) != now.get(Calendar.MONTH);
        }
    }
}
