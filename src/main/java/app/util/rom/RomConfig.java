/*
 * Singleton preferences store named "rom-config" that caches the detected ROM name and MIUI
 * version between runs. Both values read as an empty string until they are set.
 */
package app.util.rom;

import com.brivotec.utils.app.AppContextHolder;

import app.prefs2.SharedPreferencesStore;

public class RomConfig extends SharedPreferencesStore {
    private static RomConfig instance;

    static {
        // Created when the class is first used, so AppContextHolder must already hold a context at
        // that point.
        instance = new RomConfig();
    }

    private RomConfig() {
        super(AppContextHolder.getContext(), "rom-config");
    }

    public static RomConfig getInstance() {
        return instance;
    }

    public void setMiuiVersion(String miuiVersion) {
        putString("miui_version", miuiVersion);
    }

    public void setRomName(String romName) {
        putString("rom_name", romName);
    }

    public String getMiuiVersion() {
        return getString("miui_version", "");
    }

    public String getRomName() {
        return getString("rom_name", "");
    }
}
