/*
 * Contract for routing an intent to a push handler for launching.
 */
package push.image;

import android.content.Intent;

import push.notify.PushHandler;

public interface IntentDispatcher {
  void dispatch(PushHandler handler, Intent intent);
}
