/*
 * Exercises the app's push path under Robolectric. PhonePush delivers data messages to the app's
 * FCM service, the main looper is idled so notifications reach the shade, and a tap on the newest
 * one is followed to the activity it starts. Other tests check that launching registers the FCM
 * token and that BindingPresenter can unbind it, and that an upload tried without an account token
 * does not block a later one. A @Before step prunes PushManager's dispatcher of handlers tied to
 * earlier tests' Applications, since that singleton lives on across tests.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import app.binding.api.BindingPresenter;
import app.core.push.PushType;
import app.prefs.AuthPrefs;
import app.push.token.PushTokenManager;
import app.model.Account;
import app.model.Stock;
import app.push.token.PushConfig;
import com.briviria.android.ui.main.detail.FeedDetailActivity;
import com.briviria.android.ui.main.detail.intent.ArticleIntentParser;
import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;
import push.notify.BaseNotifier;
import push.notify.PushHandler;
import com.google.firebase.iid.FirebaseInstanceId;
import host.HostApplication;
import host.PhoneHost;
import host.PhonePush;
import testutil.Phone;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * app and notifications are read at construction, from the Application Robolectric made for the
 * running test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PushJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Robolectric makes a new Application for each test but keeps static state, so the one
     * PushManager of the "process" still holds the handlers that earlier tests' Applications added.
     */
    @Before
    public void dropHandlersOfEarlierApplications() throws Exception {
        // BaseNotifier's private context field tells which Application a handler was created for.
        Field context = BaseNotifier.class.getDeclaredField("context");
        context.setAccessible(true);
        // Removal goes through the iterator so the list can be pruned while it is walked.
        for (Iterator<PushHandler> it = PushManager.getInstance().getDispatcher().handlers.iterator(); it.hasNext(); ) {
            // Compared by identity: only handlers bound to the current Application are kept.
            if (context.get(it.next()) != app) {
                it.remove();
            }
        }
    }

    private static String message(String pushId, String type, String payload) {
        // Builds the comma-separated key=value text given to PhonePush.data; the title becomes
        // "Push <pushId>", which the feed test checks.
        return "push_id=" + pushId + ",type=" + type + ",title=Push " + pushId + ",payload=" + payload;
    }

    /** Has the phone deliver the messages to the app's FCM service, and lets them be shown. */
    private static List<StatusBarNotification> deliver(String... messages) {
        for (String message : messages) {
            // Delivered one at a time in order, so a repeated push_id arrives after its first
            // copy.
            PhonePush.deliver(PhonePush.data(message));
        }
        // Idling a minute of main-looper time runs delayed work too, so notifications are posted
        // before the shade is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        return PhonePush.shade();
    }

    /** Taps the newest notification: its broadcast reaches PushClickReceiver, which opens the screen. */
    private Intent tapNewest() throws Exception {
        PhonePush.tap(0);
        // Idling lets the tap's broadcast reach its receiver and start the activity before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each tap's intent can be read only once.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void feedPushShowsOnItsChannelAndItsTapOpensThePost() throws Exception {
        // The payload's article_id 42 must come back out of the opened intent.
        List<StatusBarNotification> shown = deliver(message("feed-1", "single_all", "{\"article_id\":\"42\",\"subtitle\":\"Body\"}"));
        assertEquals(1, shown.size());
        assertEquals("General", shown.get(0).getNotification().getChannelId());
        // The "General" channel must exist with high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("General").getImportance());
        assertEquals("Push feed-1", shown.get(0).getNotification().extras.getString(Notification.EXTRA_TITLE));
        Intent opened = tapNewest();
        assertEquals(FeedDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("42", new ArticleIntentParser().parse(opened).id);
    }

    @Test
    public void alertPushOpensItsCoinAndRepeatedOrIncompletePushesShowNothing() throws Exception {
        String coin = "{\"exchange\":\"binance\",\"source\":\"LMN\",\"target\":\"USDT\",\"subtitle\":\"LMN +5%\"}";
        // Of these five only the first may show: the second repeats push_id alert-1, the third has
        // an empty push_id, the fourth an empty type, the fifth an unknown type.
        List<StatusBarNotification> shown = deliver(message("alert-1", "price_rise", coin), message("alert-1", "price_rise", coin),
                message("", "price_rise", coin), message("alert-2", "", coin), message("alert-3", "unknown", coin));
        assertEquals(1, shown.size());
        Stock earlier = new Stock();
        earlier.industry = "QRX";
        EventBus.getDefault().postSticky(earlier); // as an earlier opening of another coin leaves it
        Intent opened = tapNewest();
        assertEquals(MarketDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The activity built from the tap's intent must show LMN from the payload, not the sticky
        // QRX stock posted above.
        assertEquals("LMN", Robolectric.buildActivity(MarketDetailActivity.class, opened).create().get().getCoinInfo().industry);
    }

    @Test
    public void aFreshStartBindsTheTokenToTheUserOnTheBackendAndItIsUnboundAgain() throws Exception {
        PhoneHost phone = new PhoneHost();
        phone.launch();
        phone.waitMs(1500); // the splash, then the main screen, which registers the device
        // The device's current FCM token, compared with what PushConfig stores once registration
        // has gone through.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        Phone.until(() -> token.equals(PushConfig.getInstance().getGcmToken()));

        AtomicReference<Boolean> unbound = new AtomicReference<>();
        // The callback's second argument reports success; while the reference still holds null, no
        // answer has come.
        new BindingPresenter().unbindPushToken((error, ok) -> unbound.set(ok));
        Phone.until(() -> unbound.get() != null);
        assertTrue(unbound.get());
    }

    @Test
    public void aTokenTriedWithNoAccountIsRetriedAndDoesNotHoldBackTheNextOne() throws Exception {
        PhoneHost phone = new PhoneHost();
        phone.launch();
        phone.waitMs(1500);
        String first = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        Phone.until(() -> first.equals(PushConfig.getInstance().getGcmToken()));

        // The stored account is changed in place and restored afterwards, so only the upload below
        // sees an empty token.
        Account account = AuthPrefs.getInstance().getAuthInfo();
        String authToken = account.token;
        account.token = ""; // no account: push is unavailable
        PushTokenManager.GCM_MANAGER.tryUpload(PushType.GCM, "tk-while-unavailable");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // its retries, 5 s apart
        account.token = authToken;
        // With the token restored, a new upload must get through even though the earlier one kept
        // retrying.
        PushTokenManager.GCM_MANAGER.tryUpload(PushType.GCM, "tk-later");
        Phone.until(() -> "tk-later".equals(PushConfig.getInstance().getGcmToken()));
    }
}
