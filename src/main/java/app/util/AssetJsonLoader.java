/*
 * Reads a named file from the app's assets and parses it as a JSON object, returning null if
 * opening, reading or parsing fails.
 */
package app.util;

import android.content.Context;

import app.util.file.StreamUtils;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class AssetJsonLoader {
    public static JSONObject loadJsonAsset(Context context, String str) {
        InputStream open;
        JSONObject jSONObject;
        try {
            open = context.getAssets().open(str);
            try {
                jSONObject = new JSONObject(StreamUtils.readToString(open));
                if (open != null) {
                    try {
                        open.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return jSONObject;
            } catch (Exception e2) {
                e2.printStackTrace();
                if (open != null) {
                    try {
                        open.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                return null;
            } catch (Throwable th) {
                if (open != null) {
                    try {
                        open.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
                throw th;
            }
        } catch (Exception e5) {
            // Reached when the asset cannot be opened, for example an unknown name, so the method
            // returns null.
            e5.printStackTrace();
        }
        return null;
    }
}
