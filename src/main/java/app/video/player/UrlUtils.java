/*
 * Returns the text between the first "=" and the next "=" after the first "?", so "a?v=xyz" gives
 * "xyz".
 */
package app.video.player;

import android.text.TextUtils;

public class UrlUtils {
    public static String getQueryParam(String str) {
        String[] split;
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String[] split2 = str.split("\\?");
        // "a?v=" has no value, because split drops trailing empty strings, so it gives "" as a
        // missing "?" does.
        if (split2 == null || split2.length < 2 || (split = split2[1].split("=")) == null || split.length < 2) {
            return "";
        }
        return split[1];
    }
}
