/*
 * Collects the file and the type name for UploadClient.upload. The name defaults to an empty
 * string, which is still sent as the type part.
 */
package app.upload;

import java.io.File;

public class UploadBuilder {
    private File file;
    private String name = "";
    private boolean enabled = false;

    public UploadBuilder withFile(File file) {
        this.file = file;
        return this;
    }

    public UploadBuilder withName(String name) {
        this.name = name;
        return this;
    }

    File getFile() {
        return file;
    }

    String getName() {
        return name;
    }
}
