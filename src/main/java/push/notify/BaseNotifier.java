/*
 * Base push handler that turns an incoming message into a system notification. handlePush drops
 * null or duplicate messages, records delivery data, converts the message to a PushItem and calls
 * showItem. showItem either uses a bundled placeholder icon or loads the image asynchronously and
 * then reaches showWithImage through ImageResultHandler. Notifications are built with
 * createBuilder and fillBuilder and posted through postNotification, which attaches a clear intent
 * and reports the show event. Click intents go to a broadcast receiver, and openActivity later
 * starts the configured activity.
 */
package push.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import app.push.DrawableIds;
import app.push.PushManager;
import app.push.StringIds;
import app.push.channel.NotificationChannels;

import com.brivotec.push.handlers.remoteviews.RemoteViewsProvider;
import com.brivotec.push.handlers.remoteviews.UniversalRemoteViewsCreator;
import com.brivotec.push.receivers.PushClearReceiver;
import com.brivotec.push.receivers.PushClickReceiver;
import com.brivotec.utils.app.AppContextHolder;

import push.message.PushItem;
import push.message.PushMessage;
import push.stats.PushStats;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class BaseNotifier implements PushHandler {
  /**
   * Push types this handler accepts, held as a fixed-size list view over the constructor's varargs
   * array.
   */
  protected final List<String> allowedTypes;
  protected final Class<?> activityClass;

  /**
   * Optional hook applied to every click intent; may be null.
   */
  protected IntentCustomizer customizer;
  protected Context context;
  protected NotificationManager notificationManager;
  protected RemoteViewsProvider remoteViews;
  /**
   * Passed to PushItem when a message is converted.
   */
  protected boolean autoCancel = true;

  public BaseNotifier(Class<?> activityClass, String... allowedTypes) {
    this(activityClass, null, allowedTypes);
  }

  public BaseNotifier(Class<?> activityClass, IntentCustomizer customizer, String... allowedTypes) {
    this.allowedTypes = Arrays.asList(allowedTypes);
    this.activityClass = activityClass;
    this.customizer = customizer;
    // Context and services are fetched once at construction, so the holder must already return a
    // non-null context when a notifier is created.
    this.context = AppContextHolder.getContext();
    this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    this.remoteViews = new UniversalRemoteViewsCreator(context);
  }

  @Override
  public boolean isAllowed(String type) {
    // Null or empty types are rejected before the list lookup.
    if (TextUtils.isEmpty(type)) {
      return false;
    }
    return allowedTypes.contains(type);
  }

  protected PushItem toItem(PushMessage message) {
    return PushItem.fromBundle(message.getData(), autoCancel);
  }

  protected void showItem(PushItem item) {
    Intent intent = createClickIntent(item);
    // Without an image URL, the bundled loading drawable becomes the large icon and the
    // notification is shown synchronously; otherwise display waits for the loader callback.
    if (TextUtils.isEmpty(item.imageUrl)) {
      showWithImage(item, intent,
          BitmapFactory.decodeResource(context.getResources(), DrawableIds.push_loading_image));
    } else {
      PushManager.getInstance().loadBitmap(item.imageUrl, new ImageResultHandler(this, item, intent));
    }
  }

  protected void showWithImage(PushItem item, Intent intent, Bitmap largeIcon) {
    throw null;
  }

  @Override
  public void openActivity(Intent intent) {
    if (intent == null || activityClass == null || context == null) {
      return;
    }
    // setClass replaces any component already in the intent, and FLAG_ACTIVITY_NEW_TASK is
    // required when starting an activity from a non-Activity context.
    intent.setClass(context, activityClass);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * 通知栏 statusBar icon
   * Android API >= 21 时需要单独适配
   *
   * @return int
   */
  protected int getStatusIcon() {
    // API 21 and later use a separate status bar icon resource.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return DrawableIds.push_statusbar_icon_21;
    }
    return DrawableIds.push_statusbar_icon;
  }

  @Override
  public final void handlePush(PushMessage message) {
    try {
      // Null messages and messages that the shared cache reports as duplicates are dropped before
      // any tracking.
      if (message == null || PushManager.getInstance().getCache().isDuplicate(message)) {
        return;
      }
      trackDelivery(message.getData(), message.getPushId());
      showItem(toItem(message));
    } catch (Exception e) {
      // When push is enabled, any failure is rethrown as IllegalStateException naming the concrete
      // notifier class; otherwise it is only printed.
      if (PushManager.getInstance().isPushEnabled()) {
        throw new IllegalStateException(getClass().getSimpleName() + " => 推送处理异常 !!!!");
      } else {
        e.printStackTrace();
      }
    }
  }

  protected PendingIntent createPendingIntent(Intent intent) {
    // The request code is the current time narrowed to int, so successive calls usually get
    // distinct PendingIntents instead of updating one shared instance.
    return PendingIntent.getBroadcast(
        context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  protected Intent createClickIntent(PushItem item) {
    Intent intent = new Intent(context, PushClickReceiver.class);
    intent.putExtra("push_id", item.pushId);
    intent.putExtra("key_push_item", item);
    // Setting the package keeps the broadcast within this app.
    intent.setPackage(context.getPackageName());
    // A unique data URI makes each click intent distinct under Intent equality, so their
    // PendingIntents do not replace one another.
    intent.setData(Uri.parse("push://" + System.currentTimeMillis()));
    if (customizer != null) {
      customizer.customize(intent, item);
    }
    return intent;
  }

  /**
   * Stores the push SDK name, and the mi_msg_id value when present, in NotificationChannels keyed
   * by push id.
   */
  static void trackDelivery(Bundle data, String pushId) {
    NotificationChannels.putOverride(pushId, data.getString("push_sdk"));
    if (data.containsKey("mi_msg_id")) {
      NotificationChannels.putDefault(pushId, data.getString("mi_msg_id"));
    }
  }

  protected NotificationCompat.Builder createBuilder() {
    // The local hour picks the quiet variant: at 07:59 the hour is 7 and night is true; at 08:00
    // it is false.
    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    return createBuilder(hour >= 0 && hour < 8);// 0~7点
  }

  protected NotificationCompat.Builder createBuilder(boolean night) {
    // Auto-cancel removes the notification when it is tapped, and the displayed time is set ahead
    // of the current time.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
        .setAutoCancel(true)
        .setShowWhen(true)
        .setSmallIcon(getStatusIcon())
        .setWhen(System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 2);// 48 Hours
    // At night the builder keeps the default priority and sets no default sound, vibration or
    // lights.
    if (!night) {
      builder.setPriority(NotificationCompat.PRIORITY_MAX).setDefaults(NotificationCompat.DEFAULT_ALL);
    }
    // 不同版本进行适配
    if (Build.VERSION.SDK_INT >= 24) {
      // A timestamp group key puts each notification in its own group, so notifications are not
      // grouped with one another.
      builder.setGroup(String.valueOf(System.currentTimeMillis()));
    }
    if (Build.VERSION.SDK_INT >= 26) {
      // From API 26 a channel id is required; it comes from a string resource.
      builder.setChannelId(context.getString(StringIds.mrcd_default_notification_channel));
    }
    return builder;
  }

  /**
   * A null builder is ignored, and a null or empty title falls back to the app name.
   */
  protected void fillBuilder(NotificationCompat.Builder builder, String title, String body) {
    if (builder == null) {
      return;
    }
    // The ticker text mirrors the body and is only set on API 21 and later.
    if (Build.VERSION.SDK_INT >= 21) {
      builder.setTicker(body);
    }
    builder
        .setContentTitle(TextUtils.isEmpty(title) ? context.getString(StringIds.app_name) : title)
        .setContentText(body);
  }

  protected void postNotification(PushItem item, int notifyId, Notification notification) {
    try {
      // The delete intent targets PushClearReceiver and fires when the user dismisses the
      // notification.
      notification.deleteIntent = createPendingIntent(createClearIntent(notifyId, notifyId));
      notificationManager.notify(notifyId, notification);
      PushStats.reportShow(item);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  protected Intent createClearIntent(int pushId, int notifyId) {
    Intent intent = new Intent(context, PushClearReceiver.class);
    intent.putExtra("notify_id", notifyId);
    intent.putExtra("push_id", pushId);
    return intent;
  }
}
