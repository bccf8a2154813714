/*
 * Loads the system build.prop file into a Properties table once and keeps it for key lookups.
 * reset() drops the cached instance, so the next getInstance reads the file again.
 */
package app.util.rom;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildProperties {
    private static BuildProperties instance;
    private final Properties properties;
    private FileInputStream stream;

    private BuildProperties() throws IOException {
        properties = new Properties();
        // The file is build.prop under Environment.getRootDirectory(), the system directory.
        stream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        properties.load(stream);
        closeStream();
    }

    /**
     * If reading fails, the IOException propagates and instance stays null, so the next call tries
     * again.
     */
    public static BuildProperties getInstance() throws IOException {
        if (null == instance) {
            instance = new BuildProperties();
        }
        return instance;
    }

    private void closeStream() {
        if (null != stream) {
            try {
                stream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        stream = null;
    }

    public boolean hasProperty(Object key) {
        return null == properties ? false : properties.containsKey(key);
    }

    public String getProperty(String key) {
        return null != properties ? properties.getProperty(key, null) : null;
    }

    /**
     * Used by RomUtils.detectRom after each detection. Instances already handed out keep their
     * loaded properties.
     */
    public void reset() {
        closeStream();
        instance = null;
    }
}
