/*
 * Extracts the key and the secret from a credential string; each implementation handles one string
 * format.
 */
package com.briviria.android.ui.main.trade.credential;

public interface KeyParser {
    String getSecret(String credential);
    String getKey(String credential);
}
