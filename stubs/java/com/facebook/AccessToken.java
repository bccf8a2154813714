/* Stand-in for the Facebook SDK's AccessToken (com.facebook; its sign-in service can't be had): a token made on the device. */
package com.facebook;

public final class AccessToken {
    final String token;
    final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }
}
