/*
 * Forwards an intent to the handler's activity launcher, doing nothing when either argument is
 * null.
 */
package push.image;

import android.content.Intent;

import push.notify.PushHandler;

public class DefaultIntentDispatcher implements IntentDispatcher {
  @Override
  public void dispatch(PushHandler handler, Intent intent) {
    if (handler == null || intent == null) {
      return;
    }
    handler.openActivity(intent);
  }
}
