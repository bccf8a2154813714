package com.raltalix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.event.model.NativeEvent;
import app.model.Stock;
import com.briviria.android.ui.main.login.FbLoginActivity;
import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;
import com.briviria.android.ui.main.mine.MineActivity;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactContext;
import com.raltalix.bridge.module.ActionSheetModule;
import com.raltalix.bridge.module.CNNRNBridgeManager;
import de.greenrobot.event.EventBus;
import host.HostApplication;
import host.PhoneHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ReactJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();

    /** The running React instance's context, whose native modules a page calls. */
    private ReactContext react() {
        return ((ReactApplication) app).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    /** Opens the Me screen's wallet: the page for its named bundle, shown by the stand-in host. */
    private PhoneHost openWallet() {
        PhoneHost phone = new PhoneHost();
        Activity main = phone.launch();
        main.startActivity(new Intent(main, MineActivity.class));
        phone.settle();
        phone.tap("ll_mine_wallet");
        return phone;
    }

    @Test
    public void walletEntryOpensItsReactPageAndBackClosesIt() {
        PhoneHost phone = openWallet();
        assertTrue(phone.resumed() instanceof ReactCommonActivity);
        assertTrue(phone.texts().contains("stark_wallet"));
        phone.back();
        assertTrue(phone.resumed() instanceof MineActivity);
    }

    public void onEvent(NativeEvent event) {
        seen.add(event);
    }

    @Test
    public void bridgeModulesDoWhatThePageAsks() {
        openWallet();
        CNNRNBridgeManager bridge = react().getNativeModule(CNNRNBridgeManager.class);

        bridge.goNativePage(JavaOnlyMap.of("moduleName", "stark_login"));
        assertEquals(FbLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        bridge.goNativePage(JavaOnlyMap.of("moduleName", "stark_market_detail", "params",
                JavaOnlyMap.of("id", "7", "fcoin", "LMN", "tcoin", "USDT", "exchange", "binance", "icon", "lmn")));
        assertEquals(MarketDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("LMN", EventBus.getDefault().getStickyEvent(Stock.class).industry);
        bridge.goRNPage(JavaOnlyMap.of("moduleName", "stark_wallet", "params", JavaOnlyMap.of("tab", "assets")));
        assertEquals(ReactCommonActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        EventBus.getDefault().register(this);
        bridge.eventEmit(JavaOnlyMap.of("params", JavaOnlyMap.of("feedType", "feed/like", "id", "42", "data", JavaOnlyMap.of())));
        EventBus.getDefault().unregister(this);
        assertEquals("42", ((NativeEvent) seen.get(0)).emitter.id);

        react().getNativeModule(ActionSheetModule.class).showActionSheetWithOptions(JavaOnlyArray.of("Cancel", "Share"),
                JavaOnlyArray.of("#333333", "#408ef5"), args -> seen.add(args[0]));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup sheet = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        findButton(sheet, "Share").performClick();
        assertEquals(1, seen.get(1));
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
