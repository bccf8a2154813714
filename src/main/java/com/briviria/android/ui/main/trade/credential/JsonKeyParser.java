/*
 * Reads the apiKey and secretKey fields from a JSON object string. A missing field, malformed JSON
 * or null input all yield the empty string.
 */
package com.briviria.android.ui.main.trade.credential;

import org.json.JSONObject;

public class JsonKeyParser implements KeyParser {
    @Override
    public String getSecret(String credential) {
        return extractField(credential, "secretKey");
    }

    @Override
    public String getKey(String credential) {
        return extractField(credential, "apiKey");
    }

    private String extractField(String credential, String field) {
        try {
            JSONObject jsonObject = new JSONObject(credential);
            // has checks presence first; optString then returns the value as text, so a number 42
            // comes back as "42".
            if (jsonObject.has(field)) {
                return jsonObject.optString(field);
            }
        } catch (Exception e) {
            // the exception message can contain the credential, so it is not logged
        }

        return "";
    }
}
