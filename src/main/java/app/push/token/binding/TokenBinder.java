/*
 * Interface that sends a push token of a given type and reports a Boolean through the callback.
 */
package app.push.token.binding;

import app.http.callback.ResultListener;

public interface TokenBinder {
    void bindToken(String type, String token, ResultListener<Boolean> callback);
}
