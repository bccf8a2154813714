/*
 * Reports push lifecycle events (arrive, show and click) to the analytics tracker, each with a
 * shared set of fields built by buildEventBundle. Arrival reporting is deferred through a
 * main-thread handler, while show and click events are logged immediately on the calling thread.
 */
package push.stats;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.analytics.event.EventTracker;
import app.push.PushManager;
import app.push.channel.NotificationChannels;
import com.brivotec.utils.app.AppContextHolder;
import push.message.PushItem;

public class PushStats {
  /**
   * Bound to the main looper, so tasks posted from any thread run on the main thread.
   */
  private static Handler handler = new Handler(Looper.getMainLooper());

  public static void reportShow(PushItem item) {
    if (item != null) {
      EventTracker.getInstance().logEvent("push_show", buildEventBundle(item, "show_at"));
    }
  }

  public static void postArrive(Bundle bundle) {
    // The task runs about 500 ms later on the main thread and reads the bundle only at that point.
    handler.postDelayed(new ArriveStatsTask(bundle), 500L);
  }

  /**
   * timeKey names the timestamp field, for example show_at for reportShow or click_at for
   * reportClick, and receives the current epoch milliseconds. User, device and
   * notification-enabled values are read at call time, not when the push arrived.
   */
  static Bundle buildEventBundle(PushItem item, String timeKey) {
    Bundle bundle = new Bundle();
    bundle.putLong(timeKey, System.currentTimeMillis());
    bundle.putString("push_id", item.pushId);
    bundle.putString("feed_id", item.feedId);
    bundle.putString("feed_type", item.feedType);
    bundle.putString("push_type", item.pushType);
    bundle.putString("push_sdk", item.pushSdk);
    bundle.putString("lang", item.lang);
    bundle.putString("user_id", PushManager.getInstance().getToken());
    bundle.putString("advertising_id", PushManager.getInstance().getDeviceId());
    bundle.putBoolean("push_enable", NotificationChannels.areNotificationsEnabled(AppContextHolder.getContext()));
    bundle.putBoolean("discard", item.discard);
    bundle.putString("activity_id", item.activityId);
    bundle.putString("group_chat_id", item.groupChatId);
    bundle.putString("chatroom_id", item.chatroomId);
    bundle.putString("trigger", item.trigger);
    return bundle;
  }

  public static void reportClick(PushItem item) {
    if (item != null) {
      EventTracker.getInstance().logEvent("push_click", buildEventBundle(item, "click_at"));
    }
  }
}
