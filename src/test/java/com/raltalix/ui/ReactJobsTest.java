/*
 * Robolectric tests that open the wallet page from the Me screen and drive its React Native bridge
 * through PhoneReact. They check which activity is resumed, which texts and toasts show, and which
 * notes the host records. openWallet does the shared setup: it waits for start-up, launches the
 * host, waits until AuthPrefs holds an auth, starts MineActivity and taps the wallet entry. The
 * second test registers the test object itself on the default EventBus, so onEvent collects
 * NativeEvents into seen.
 */
package com.raltalix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.event.model.NativeEvent;
import app.model.Stock;
import app.prefs.AuthPrefs;
import com.briviria.android.ui.main.login.FbLoginActivity;
import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;
import com.briviria.android.ui.main.mine.MineActivity;
import de.greenrobot.event.EventBus;
import host.HostApplication;
import host.PhoneHost;
import host.PhoneReact;
import testutil.Phone;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ReactJobsTest {

    /**
     * Holds the events onEvent receives; JUnit makes a new test instance for each test method, so
     * the list starts empty in each one.
     */
    private final List<Object> seen = new ArrayList<>();

    /** Opens the Me screen's wallet: the page for its named bundle, shown by the stand-in host. */
    private PhoneHost openWallet() throws Exception {
        Phone.awaitStartUp();
        PhoneHost phone = new PhoneHost();
        phone.launch();
        phone.waitMs(600);
        // Polls for up to 10 s until a user is stored, so the getCurrentUser check later has a
        // user id to compare against.
        Phone.until(() -> AuthPrefs.getInstance().hasAuth());
        // The resumed activity serves as the context that MineActivity is started from.
        MineActivity.start(phone.resumed());
        phone.settle();
        phone.tap("ll_mine_wallet");
        return phone;
    }

    @Test
    public void walletEntryOpensItsReactPageAndBackOrItsCloseCallClosesIt() throws Exception {
        PhoneHost phone = openWallet();
        assertTrue(phone.resumed() instanceof ReactCommonActivity);
        assertTrue(phone.texts().contains("stark_wallet"));
        phone.back();
        assertTrue(phone.resumed() instanceof MineActivity);
        // The page is opened a second time so that it can be closed by the bridge call instead of
        // by back.
        phone.tap("ll_mine_wallet");
        PhoneReact.call(phone, "CNNRNBridgeManage.closeRNPage:{}");
        assertTrue(phone.resumed() instanceof MineActivity);
    }

    /**
     * EventBus of this package finds handlers by the method name onEvent; it runs only between the
     * register and unregister calls.
     */
    public void onEvent(NativeEvent event) {
        seen.add(event);
    }

    @Test
    public void bridgeModulesDoWhatThePageAsks() throws Exception {
        PhoneHost phone = openWallet();
        PhoneReact.call(phone, "CNNRNBridgeManage.getCurrentUser:{}");
        PhoneReact.call(phone, "CNNRNBridgeManage.showToast:Saved");
        // An unknown module must produce a note, not an exception, for the following assertions to
        // be reached.
        PhoneReact.call(phone, "NoSuchModule.run");
        List<String> notes = phone.takeNotes();
        String userId = AuthPrefs.getInstance().getAuthInfo().userId;
        // The note is matched by substring because it carries both the resolved-promise text and
        // the user_id of the stored auth.
        assertTrue(notes.stream().anyMatch(note -> note.contains("promise resolved") && note.contains("user_id=" + userId)));
        assertTrue(notes.contains("no native module NoSuchModule is registered"));
        assertTrue(phone.takeToasts().contains("Saved"));

        EventBus.getDefault().register(this);
        PhoneReact.call(phone, "CNNRNBridgeManage.eventEmit:{\"params\":{\"feedType\":\"feed/like\",\"id\":\"42\",\"data\":{}}}");
        EventBus.getDefault().unregister(this);
        // The event is read right after the call, so it must already have been delivered before
        // PhoneReact.call returns.
        assertEquals("42", ((NativeEvent) seen.get(0)).emitter.id);

        PhoneReact.call(phone, "ActionSheetAndroid.showActionSheetWithOptions:[\"Cancel\",\"Share\"],[\"#333333\",\"#408ef5\"]");
        phone.press("Share");
        // "Share" sits at index 1 of the options array, so the callback is expected to receive
        // [1].
        assertTrue(phone.takeNotes().contains("ActionSheetAndroid.showActionSheetWithOptions callback got [1]"));

        PhoneReact.call(phone, "CNNRNBridgeManage.goRNPage:{\"moduleName\":\"stark_wallet\",\"params\":{\"tab\":\"assets\"}}");
        assertTrue(phone.resumed() instanceof ReactCommonActivity);
        PhoneReact.call(phone, "CNNRNBridgeManage.goNativePage:{\"moduleName\":\"stark_market_detail\",\"params\":"
                + "{\"id\":\"7\",\"fcoin\":\"LMN\",\"tcoin\":\"USDT\",\"exchange\":\"binance\",\"icon\":\"lmn\"}}");
        assertTrue(phone.resumed() instanceof MarketDetailActivity);
        // The market page is expected to post a sticky Stock whose industry field holds the fcoin
        // value of the params.
        assertEquals("LMN", EventBus.getDefault().getStickyEvent(Stock.class).industry);
        PhoneReact.call(phone, "CNNRNBridgeManage.goNativePage:{\"moduleName\":\"stark_login\"}");
        // A goNativePage call without params must still open a page; stark_login leads to
        // FbLoginActivity.
        assertTrue(phone.resumed() instanceof FbLoginActivity);
    }
}
