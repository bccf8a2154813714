/*
 * Adapts a bind request's completion into PushTokenManager.onBindResult, carrying along the push
 * type and token that were sent. The error is dropped: only the Boolean result decides success,
 * and null counts as failure.
 */
package app.push.token;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.core.push.PushType;

class BindCallback implements ResultListener<Boolean> {
    final PushTokenManager manager;
    final PushType target;
    final String tokenValue;

    BindCallback(PushTokenManager manager, PushType target, String tokenValue) {
        this.manager = manager;
        this.target = target;
        this.tokenValue = tokenValue;
    }

    @Override
    public void onComplete(RequestError error, Boolean result) {
        manager.onBindResult(result, target, tokenValue);
    }
}
