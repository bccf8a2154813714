package host;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.notification.StatusBarNotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone's part of push delivery, which Firebase's servers can't give here: hands a data
 * message to the service the manifest registers for com.google.firebase.MESSAGING_EVENT, lists the
 * notifications the app has posted as the shade shows them (newest first), and taps one, firing
 * its content intent and clearing it when it cancels itself.
 */
public final class PhonePush {

    private PhonePush() {
    }

    /** The data entries of a push step: key=value pairs separated by ',' where a key= follows. */
    public static Map<String, String> data(String pairs) {
        Map<String, String> data = new LinkedHashMap<>();
        for (String pair : pairs.split(",(?=\\w+=)")) {
            data.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        return data;
    }

    /** Delivers a data message with these entries to the app's messaging service. */
    public static void deliver(Map<String, String> data) {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(event, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no service for " + event.getAction());
        }
        try {
            Class<? extends FirebaseMessagingService> type =
                    Class.forName(found.get(0).serviceInfo.name).asSubclass(FirebaseMessagingService.class);
            Robolectric.setupService(type).onMessageReceived(new RemoteMessage.Builder(app.getPackageName())
                    .setData(data).build());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The notifications the app has posted and not cleared, newest first. */
    public static List<StatusBarNotification> shade() {
        List<StatusBarNotification> shown = new ArrayList<>(Arrays.asList(manager().getActiveNotifications()));
        shown.sort(Comparator.comparingLong(StatusBarNotification::getPostTime).reversed());
        return shown;
    }

    /** Each notification of the shade as "N: title | text | channel C". */
    public static List<String> describeShade() {
        List<String> out = new ArrayList<>();
        List<StatusBarNotification> shown = shade();
        for (int i = 0; i < shown.size(); i++) {
            Notification notification = shown.get(i).getNotification();
            out.add(i + ": " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + " | channel "
                    + notification.getChannelId());
        }
        return out;
    }

    /** Taps the shade's notification at that index (0: the newest), as a finger on it does. */
    public static void tap(int index) throws PendingIntent.CanceledException {
        List<StatusBarNotification> shown = shade();
        if (shown.size() <= index) {
            throw new IllegalArgumentException("no notification " + index + " in the shade: " + shown.size() + " shown");
        }
        StatusBarNotification tapped = shown.get(index);
        if ((tapped.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            manager().cancel(tapped.getTag(), tapped.getId());
        }
        if (tapped.getNotification().contentIntent != null) {
            tapped.getNotification().contentIntent.send();
        }
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
