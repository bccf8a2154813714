/*
 * Holds the id and url parsed from an upload reply. hasId is false for a null or empty id.
 */
package app.upload;

import android.text.TextUtils;

public class UploadResult {
    public String id;
    public String url;

    public boolean hasId() {
        return !TextUtils.isEmpty(id);
    }

    @Override
    public String toString() {
        return "UploadResult{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
