/*
 * Contract for push handlers: type filtering, message handling and activity launch.
 */
package push.notify;

import android.content.Intent;

import push.message.PushMessage;

public interface PushHandler {
  boolean isAllowed(String type);

  void handlePush(PushMessage item);

  void openActivity(Intent intent);
}
