/*
 * Keeps two static channel-name maps and offers helpers to copy a map into a Bundle, create a
 * notification channel and check whether notifications are enabled. Channels are only created on
 * API 26 and above; older versions skip creation.
 */
package app.push.channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;

import java.util.HashMap;
import java.util.Map;

public class NotificationChannels {
    protected static final Map<String, String> overrideNames = new HashMap<>();
    protected static final Map<String, String> defaultNames = new HashMap<>();

    public static Bundle toBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    public static void putDefault(String channelId, String name) {
        defaultNames.put(channelId, name);

    }

    public static void putOverride(String channelId, String name) {
        overrideNames.put(channelId, name);
    }

    /**
     * The string resource serves as channel id, name and description alike, so two calls with the
     * same text refer to one channel. A null context does nothing.
     */
    public static void createChannel(Context context, int stringId, boolean vibration, boolean silent) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            String name = context.getString(stringId);
            NotificationChannel channel = new NotificationChannel(name, name, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(name);
            channel.setShowBadge(true);
            channel.enableLights(true);
            channel.enableVibration(vibration);
            if (silent) {
                // Clearing the sound with null makes the channel play no sound.
                channel.setSound(null, null);
            }
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

    }

    public static boolean areNotificationsEnabled(Context context) {
        if (context != null) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        // With no context to ask, the check reports enabled.
        return true;
    }
}
