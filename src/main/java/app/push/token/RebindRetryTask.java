/*
 * Runnable posted by onBindResult that repeats the bind for the same type and token. It calls
 * uploadToken directly, skipping tryUpload's policy and in-flight checks.
 */
package app.push.token;

import app.core.push.PushType;

class RebindRetryTask implements Runnable {
    final PushTokenManager manager;
    final PushType target;
    final String tokenValue;

    RebindRetryTask(PushTokenManager manager, PushType target, String tokenValue) {
        this.manager = manager;
        this.target = target;
        this.tokenValue = tokenValue;
    }

    @Override
    public void run() {
        manager.uploadToken(target, tokenValue);
    }
}
