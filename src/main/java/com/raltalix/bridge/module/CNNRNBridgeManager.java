/*
 * Exposes general native services to JavaScript under one module name: closing or opening pages,
 * forwarding feed events to EventBus, reading, saving and clearing the signed-in user, showing
 * toasts and recording root pages. Methods that close or open screens, or show a toast, need a
 * current activity and do nothing without one. Opening a React page goes through BundleFactory and
 * then ReactCommonActivity, while native pages are started directly. getConstants publishes the
 * common device parameters as deviceInfo.
 */
package com.raltalix.bridge.module;

import android.app.Activity;
import android.util.Log;

import app.common.lib.core.info.BaseInfo;
import app.params.CommonParams;
import app.prefs.AuthPrefs;
import app.event.model.NativeEvent;
import app.model.Post;
import app.model.Stock;
import app.util2.ToastUtils;

import de.greenrobot.event.EventBus;

import com.briviria.android.ui.main.login.FbLoginActivity;
import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.raltalix.ui.ReactCommonActivity;
import com.raltalix.ui.bundle.BundleFactory;
import com.raltalix.ui.rootpage.RootPageRegistry;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * RN 桥提供的通用模块
 */
public class CNNRNBridgeManager extends AbstractReactNativeModule {
    private static final String COMPONENT_NAME = "CNNRNBridgeManage";
    private ReactApplicationContext mContext;

    /**
     * Reused between calls, so each getConstants call overwrites deviceInfo with newly built
     * parameters.
     */
    private Map<String, Object> mConstantsMap = new HashMap<>();

    public CNNRNBridgeManager(ReactApplicationContext reactContext) {
        super(COMPONENT_NAME, reactContext);
        mContext = reactContext;
    }

    /**
     * RN调用原生的退出方法
     * @param arguments 参数
     */
    @ReactMethod
    public void closeRNPage(final ReadableMap arguments) {
        // The arguments are ignored: whatever page the current activity shows is finished.
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @ReactMethod
    public void eventEmit(final ReadableMap arguments) {
        if (arguments == null)
            return;
        // Expects arguments shaped as {params: {id, feedType, data}}.
        ReadableMap params = arguments.getMap("params");
        String feedType = params.getString("feedType");
        ReadableMap data = params.getMap("data");
        Post post = new Post();
        post.id = params.getString("id");
        // The post carries only its id; feed type and raw data travel alongside it in the event
        // handed to EventBus.
        EventBus.getDefault().post(new NativeEvent(post, feedType, data));
    }

    @Override
    public Map<String, Object> getConstants() {
        mConstantsMap.put("deviceInfo", CommonParams.buildCommonParams(getReactApplicationContext()));
        return mConstantsMap;
    }

    @ReactMethod
    public void getCurrentUser(ReadableMap arguments, Promise promise) {
        // Resolves with the stored auth info converted to a map; there is no reject path.
        promise.resolve(Arguments.makeNativeMap(BaseInfo.toMap(AuthPrefs.getInstance().getAuthInfo())));
    }

    /**
     * RN调用原生的跳转方法
     * @param arguments 参数
     */
    @ReactMethod
    public void goNativePage(final ReadableMap arguments) {
        // With no activity attached the call does nothing.
        if (arguments == null || getCurrentActivity() == null)
            return;
        // The two checks are independent, so a moduleName that matches neither opens nothing.
        if (arguments.getString("moduleName").equals("stark_login")) {
            FbLoginActivity.start(mContext.getCurrentActivity(), "market", "market");
        }
        if (arguments.getString("moduleName").equals("stark_market_detail")) {
            ReadableMap params = arguments.getMap("params");
            Stock stock = new Stock();
            // The params keys go into Stock fields with other names: fcoin into industry, tcoin
            // into area, exchange into market and icon into name.
            stock.id = params.getString("id");
            stock.industry = params.getString("fcoin");
            stock.area = params.getString("tcoin");
            stock.market = params.getString("exchange");
            stock.name = params.getString("icon");
            MarketDetailActivity.start(mContext.getCurrentActivity(), stock);
        }
    }

    /**
     * RN调用原生的跳转方法
     * @param arguments 参数
     */
    @ReactMethod
    public void goRNPage(final ReadableMap arguments) {
        Log.d("rnbridge", String.valueOf(arguments));
        if (arguments == null)
            return;
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // BundleFactory looks up the bundle by moduleName and attaches the params before the
            // activity is started.
            ReactCommonActivity.start(getCurrentActivity(), BundleFactory.getBundle(arguments));
        }
    }

    /**
     * 标记RN页面是否属于是根页面
     * @param arguments 参数
     */
    @ReactMethod
    public void isRNRootPage(final ReadableMap arguments) {
        // Records moduleName with its isRoot flag; a map without moduleName is ignored.
        RootPageRegistry.getInstance().registerPage(arguments);
    }

    @ReactMethod
    public void logout(final WritableMap arguments) {
        // The argument is ignored; only the stored SMS auth is cleared.
        AuthPrefs.getInstance().clearSmsAuth();
    }

    @ReactMethod
    public void showToast(final String str) {
        if (getCurrentActivity() != null) {
            ToastUtils.showShort(getCurrentActivity(), str);
        }
    }

    @ReactMethod
    public void updateCurrentUser(final ReadableMap arguments) {
        // Every key in the map becomes a JSON field, and the result is saved as the SMS auth.
        JSONObject authInfo = new JSONObject(arguments.toHashMap());
        AuthPrefs.getInstance().saveSmsAuth(authInfo);
    }
}
