/*
 * Hook that lets callers adjust a click intent using its push item.
 */
package push.notify;

import android.content.Intent;

import push.message.PushItem;

public interface IntentCustomizer {
  void customize(Intent intent, PushItem item);
}
