/*
 * Builds and posts a big-text push notification: showWithImage fills a compat builder from the
 * item's title and the subtitle in its JSON payload, and getSmallIcon picks the status-bar icon by
 * SDK level.
 */
package app.push;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.cnntoken.briviria.R;
import com.brivotec.utils.app.AppContextHolder;

import org.json.JSONObject;

import push.message.PushItem;
import push.notify.BaseNotifier;

public class NotificationMessageHandler extends BaseNotifier {
  public NotificationMessageHandler(Class<?> clazz, String... actions) {
    super(clazz, actions);
  }

  @Override
  protected void showWithImage(PushItem item, Intent intent, Bitmap bigPicture) {
    Log.e("REG-PUSH", "push data: " + item.data.toString());
    Notification notification = null;
    // The cast keeps only the low 32 bits of the clock, so the id can be negative. It goes into
    // the intent before createPendingIntent runs, so the extra travels with the tap.
    int id = (int) System.currentTimeMillis();
    intent.putExtra("notify_id", id);
    try {
      NotificationCompat.Builder builder = createBuilder().setShowWhen(true)
          .setWhen(System.currentTimeMillis())
          .setLargeIcon(BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(),
              R.drawable.push_statusbar_icon))
          .setContentIntent(createPendingIntent(intent));
      builder.setSmallIcon(getSmallIcon(builder));
      // The payload entry must be a String of JSON with a subtitle key. A missing key, bad JSON or
      // a non-String value throws, is caught below and leaves notification null.
      fillBuilder(builder, item.title, new JSONObject((String) item.data.get("payload")).getString("subtitle"));
      NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle(builder);
      bigStyle.bigText(new JSONObject((String) item.data.get("payload")).getString("subtitle"));
      notification = bigStyle.build();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // This runs after a failure too, so postNotification then gets a null notification.
    postNotification(item, id, notification);
  }

  /**
   * On API 21 and later it also sets the builder's accent colour and returns the _21 icon. Older
   * versions get the plain icon and no colour.
   */
  protected int getSmallIcon(NotificationCompat.Builder builder) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      builder.setColor(Color.parseColor("#408ef5"));
      return R.drawable.push_statusbar_icon_21;
    } else {
      return R.drawable.push_statusbar_icon;
    }
  }
}
