/*
 * Detects the device ROM family and MIUI version from build.prop and caches the results in
 * RomConfig. After the first detection, later calls read only preferences. detectRom resets
 * BuildProperties when it finishes. cacheMiuiVersion leaves the loaded instance cached.
 */
package app.util.rom;

import android.text.TextUtils;

import java.io.IOException;

public class RomUtils {
    public static String cacheMiuiVersion() {
        // An empty stored value triggers a read of build.prop. If the property is absent,
        // getProperty returns null and that is what gets stored.
        if (TextUtils.isEmpty(RomConfig.getInstance().getMiuiVersion())) {
            try {
                BuildProperties prop = BuildProperties.getInstance();
                String miuiVersion = prop.getProperty("ro.miui.ui.version.name");
                RomConfig.getInstance().setMiuiVersion(miuiVersion);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Re-read from preferences, so the result reflects whatever was stored, and a null becomes
        // an empty string.
        String miuiVersion = RomConfig.getInstance().getMiuiVersion();
        return miuiVersion == null ? "" : miuiVersion;
    }

    public static boolean isFlyme() {
        String romName = cacheRomName();
        return !TextUtils.isEmpty(romName) && romName.equals("FLYME");
    }

    public static boolean isMiui() {
        String romName = cacheRomName();
        return !TextUtils.isEmpty(romName) && romName.equals("MIUI");
    }

    private static String cacheRomName() {
        String romName = RomConfig.getInstance().getRomName();
        // detectRom always returns a non-empty name, "OTHER" included, so detection runs at most
        // once per stored value.
        if (TextUtils.isEmpty(romName)) {
            romName = detectRom();
            RomConfig.getInstance().setRomName(romName);
        }

        return romName;
    }

    /**
     * Checks build properties in a fixed priority: EMUI, then MIUI, then the three Flyme keys,
     * then a display id containing "Flyme", then VIVO, then OPPO, and otherwise "OTHER". For
     * example, a device with both the EMUI and the MIUI keys is reported as "EMUI". A read failure
     * is also reported as "OTHER".
     */
    private static String detectRom() {
        BuildProperties prop = null;
        try {
            prop = BuildProperties.getInstance();

            if (prop.hasProperty("ro.build.version.emui")) {
                return "EMUI";
            }

            // Either MIUI key alone is enough to return "MIUI".
            if (!prop.hasProperty("ro.miui.ui.version.code") && !prop.hasProperty("ro.miui.ui.version.name")) {
                if (!prop.hasProperty("persist.sys.use.flyme.icon") && !prop.hasProperty("ro.meizu.setupwizard.flyme") && !prop.hasProperty("ro.flyme.published")) {
                    // This is a fallback for Flyme builds that lack all three Flyme keys but name
                    // Flyme in the display id.
                    if (prop.hasProperty("ro.build.display.id")) {
                        String display = prop.getProperty("ro.build.display.id");
                        if (!TextUtils.isEmpty(display) && display.contains("Flyme")) {
                            return "FLYME";
                        }
                    }

                    if (prop.hasProperty("ro.vivo.os.version")) {
                        return "VIVO";
                    }

                    if (prop.hasProperty("ro.build.version.opporom")) {
                        return "OPPO";
                    }

                    return "OTHER";
                }

                return "FLYME";
            }

            return "MIUI";
        } catch(IOException ex) {
            ex.printStackTrace();
            return "OTHER";
        } finally {
            // Reached on every return path, including the catch. prop is null only when
            // getInstance threw.
            if (null != prop) {
                prop.reset();
            }
        }
    }
}
