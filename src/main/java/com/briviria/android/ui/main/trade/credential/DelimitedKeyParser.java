/*
 * Reads the key and the secret from a credential made of '-'-separated "name:value" pieces; e.g.
 * "key:abc-secret:xyz" gives "abc" for the key and "xyz" for the secret.
 */
package com.briviria.android.ui.main.trade.credential;

public class DelimitedKeyParser implements KeyParser {

    @Override
    public String getSecret(String credential) {
        return extractValue(credential, "secret");
    }

    @Override
    public String getKey(String credential) {
        return extractValue(credential, "key");
    }

    private String extractValue(String credential, String field) {
        try {
            String[] fields = credential.split("-");
            if (fields != null && fields.length > 0) {
                for (String value : fields) {
                    // Matching is by substring, so the first piece containing the field name wins.
                    // A piece without ':' throws, and that, like a null credential, ends in the
                    // empty string below.
                    if (value.contains(field)) {
                        return value.split(":")[1];
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
