/*
 * Wraps org.json writes and parses so failures are printed instead of thrown. Builder collects
 * puts into one JSONObject, and build returns that same object, not a copy.
 */
package app.util2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * Does nothing for a null object or a null or empty key. A null value removes the key, as
     * JSONObject.put does.
     */
    public static void put(JSONObject data, String key, Object value) {
        if (data == null) {
            return;
        }

        if (TextUtils.isEmpty(key)) {
            return;
        }

        try {
            data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the text is not a valid JSON object, so callers have to check the result.
     */
    public static JSONObject parse(String text) {
        JSONObject data = null;
        try {
            data = new JSONObject(text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final JSONObject json;

        public Builder() {
            this.json = new JSONObject();
        }

        public Builder put(String key, Object value) {
            JsonUtils.put(this.json, key, value);
            return this;
        }

        /**
         * Skips only null and empty strings. Values such as 0, false or " " are still written.
         */
        public Builder putIfPresent(String key, Object value) {
            if (value == null) {
                return this;
            }

            if (value instanceof String) {
                if (TextUtils.isEmpty((String) value)) {
                    return this;
                }
            }

            JsonUtils.put(this.json, key, value);
            return this;
        }

        public JSONObject build() {
            return this.json;
        }
    }
}
