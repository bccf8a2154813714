/*
 * Maps a JSON response to a Boolean that tells whether its status field reads OK, through one
 * shared instance reached by getInstance.
 */
package app.http.convert;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * description: 过滤的 接口返回的status字段为 'OK'时，表示接口返回正常
 */
public class OkStatusMapper implements ResponseMapper<Boolean, JSONObject> {

    private static final OkStatusMapper instance = new OkStatusMapper();

    private OkStatusMapper() {
    }

    public static OkStatusMapper getInstance() {
        return instance;
    }

    @Override
    public Boolean parse(JSONObject object) {
        if (object == null) {
            return false;
        }

        // optString yields an empty string when status is absent, so a missing field ends in false
        // on the next check.
        String status = object.optString("status");
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        // Case is ignored, so "ok" also counts as success, while any other value, such as "ERROR",
        // gives false.
        return "OK".equalsIgnoreCase(status);
    }
}
