/*
 * Robolectric tests of MainActivity: the splash hand-off, bottom tabs, reselect refresh, start-up
 * registration, back handling and EventBus events. start() launches the app and keeps the resumed
 * MainActivity in main. close() finishes every screen so the destroyed screens leave the default
 * EventBus before the next test. shown() reads the fragment manager to tell which tab's fragment
 * is visible.
 */
package com.briviria.android.ui.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import android.view.animation.Animation;

import app.core.common.event.LanguageChangedEvent;
import app.event.model.EventKey;
import app.market.tab.AnalyseBoardFragment;
import app.market.tab.MarketTrendingFragment;
import app.prefs.AuthPrefs;
import app.prefs.VersionRemind;
import app.remind.ui.RemindFragment;
import app.video.player.PlayerManager;
import com.briviria.android.ui.main.main.event.RefreshEvent;
import com.briviria.android.ui.main.main.startup.LaunchFlags;
import com.briviria.android.ui.main.splash.SplashActivity;
import com.briviria.android.ui.main.trade.TradeFragment;
import de.greenrobot.event.EventBus;
import home.HomeFragment;
import host.HostApplication;
import host.PhoneHost;
import testutil.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MainJobsTest {

    private final PhoneHost phone = new PhoneHost();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        Phone.awaitStartUp();
        phone.launch();
        phone.waitMs(700);
        main = (MainActivity) phone.resumed();
    }

    @After
    public void close() {
        // Loads under way land first, then the destroyed screens leave the one bus, so the next
        // test gets no events of this one's loads.
        phone.waitMs(1000);
        // settle() lets each finish run so that resumed() moves to the screen below; the loop ends
        // when no screen is left.
        while (phone.resumed() != null) {
            phone.resumed().finish();
            phone.settle();
        }
    }

    /**
     * Returns the first fragment in fragments_container that is added and not hidden, or null when
     * there is none.
     */
    private Fragment shown() {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.getId() == app.resource.drawable.ViewIds.fragments_container && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void splashOpensTheMainScreenAndASecondLaunchClosesAtOnce() {
        assertNotNull(main);
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class);
        // Marking the new SplashActivity as not the task root stands for a launch into a running
        // app, which has to finish during create.
        shadowOf(again.get()).setIsTaskRoot(false);
        again.create();
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void eachBottomTabShowsItsFragmentAndLogsTheSwitch() {
        assertTrue(shown() instanceof MarketTrendingFragment);
        Class<?>[] fragments = {HomeFragment.class, TradeFragment.class, AnalyseBoardFragment.class, RemindFragment.class};
        // Tab i shows fragments[i - 1], while tab 0's MarketTrendingFragment is the one shown at
        // start; only tab 2 hides the centre trade button.
        for (int i = 1; i <= 4; i++) {
            phone.tap("fixed_bottom_navigation_container#" + i);
            assertTrue(fragments[i - 1].isInstance(shown()));
            assertEquals(i == 2 ? View.GONE : View.VISIBLE, main.findViewById(app.resource.drawable.ViewIds.iv_center_live_trade).getVisibility());
        }
        // After the four taps the log has to hold a switch_tab line naming from=dashboard and
        // to=alert.
        assertTrue(ShadowLog.getLogsForTag("###").stream().anyMatch(l -> l.msg.startsWith("switch_tab params:")
                && l.msg.contains("from=dashboard") && l.msg.contains("to=alert")));
    }

    @Test
    public void reselectingTheNewsTabRefreshesIt() throws Exception {
        phone.tap("fixed_bottom_navigation_container#1");
        phone.waitMs(1500);
        // Clearing the log keeps the first tap's lines out, so a refresh_request line can only
        // come from reselecting.
        ShadowLog.clear();
        phone.tap("fixed_bottom_navigation_container#1");
        assertTrue(ShadowLog.getLogsForTag("###").stream().anyMatch(l -> l.msg.startsWith("refresh_request params:")));
    }

    @Test
    public void theDeviceRegistersTheVersionIsCheckedAndTheLanguageReportedOnce() throws Exception {
        // Polls until the device sign-in is stored, the language-reported flag is set and the
        // version info carries title 3.2.0, all from start-up calls.
        Phone.until(() -> AuthPrefs.getInstance().hasAuth() && LaunchFlags.languageReported
                && "3.2.0".equals(VersionRemind.getInstance().getVersionInfo().title));
    }

    @Test
    public void backFirstStopsAFullScreenVideo() {
        // Attaching the player to main and turning off background playback leaves it playing in
        // front, so back stops it first and shows no exit toast.
        PlayerManager.getInstance().attach(main);
        PlayerManager.getInstance().getController().setActivity(main);
        PlayerManager.getInstance().getPlayerView().setBackgroundPlayback(false);
        assertTrue(PlayerManager.getInstance().isPlaying());
        phone.back();
        assertFalse(PlayerManager.getInstance().isPlaying());
        assertNull(ShadowToast.getLatestToast());
        // PlayerManager is a singleton, so the player is released for later tests.
        PlayerManager.getInstance().releasePlayer();
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        phone.back();
        // The first back shows the exit toast; a second back after 2100 ms, past the two-second
        // window, only shows it again, while an immediate third press finishes the activity.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(app.res.R.id.toast_tv);
        assertEquals(main.getString(app.resource.drawable.StringRes.press_back_exit), toast.getText().toString());
        assertFalse(main.isFinishing());
        phone.waitMs(2100);
        phone.back();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void busEventsSelectATabAnimateOnceAndRebuildInTheNewLanguage() {
        View centre = main.findViewById(app.resource.drawable.ViewIds.iv_center_live_trade);
        EventBus.getDefault().post(new RefreshEvent());
        // A RefreshEvent starts an animation on the centre button; a second one leaves the same
        // Animation in place instead of starting another.
        Animation played = centre.getAnimation();
        assertNotNull(played);
        EventBus.getDefault().post(new RefreshEvent());
        assertSame(played, centre.getAnimation());

        // EventKey(3) selects the tab at index 3, the AnalyseBoardFragment.
        EventBus.getDefault().post(new EventKey(3));
        phone.settle();
        assertTrue(shown() instanceof AnalyseBoardFragment);
        phone.waitMs(1500);

        // A LanguageChangedEvent rebuilds the screen, so a new MainActivity instance is resumed.
        EventBus.getDefault().post(new LanguageChangedEvent());
        phone.settle();
        assertTrue(phone.resumed() instanceof MainActivity);
        assertNotSame(main, phone.resumed());
    }
}
