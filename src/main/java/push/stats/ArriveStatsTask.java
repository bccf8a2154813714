/*
 * Deferred task that rebuilds a PushItem from a push bundle and logs a push_arrive event stamped
 * with arrive_at.
 */
package push.stats;

import android.os.Bundle;

import app.analytics.event.EventTracker;
import push.message.PushItem;

final class ArriveStatsTask implements Runnable {
  final Bundle bundle;

  ArriveStatsTask(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public void run() {
    // Null bundles, and bundles the factory cannot turn into an item, are skipped silently.
    if (bundle == null) {
      return;
    }
    PushItem item = PushItem.fromBundle(bundle, false);
    if (item != null) {
      EventTracker.getInstance().logEvent("push_arrive", PushStats.buildEventBundle(item, "arrive_at"));
    }
  }
}
