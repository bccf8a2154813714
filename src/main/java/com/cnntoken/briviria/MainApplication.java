/*
 * The application entry point: it sets up the shared context and boot code, installs a crash
 * recorder ahead of the previous uncaught-exception handler, configures the React Native SDK from
 * an asset, and creates the push client with routes that map message types to detail screens.
 * getReactNativeHost() hands out a single host that registers the four bridge modules and has
 * developer support turned off.
 */
package com.cnntoken.briviria;

import android.app.Application;

import app.boot.AppBootstrap;
import app.crash.ui.CrashHandler;
import app.prefs.BaseUrlConfig;
import app.push.NotificationMessageHandler;
import app.push.PushSdkFactory;
import app.react.modules.NativeModulePackage;
import app.util.AssetJsonLoader;
import com.briviria.android.ui.main.detail.FeedDetailActivity;
import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;
import com.brivotec.utils.app.AppContextHolder;
import com.facebook.react.RNCommonSDK;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.raltalix.bridge.module.ActionSheetModule;
import com.raltalix.bridge.module.CNNRNBridgeManager;
import com.raltalix.bridge.module.LoggerModule;
import com.raltalix.bridge.module.PageNavigatorModule;

import java.util.Arrays;
import java.util.List;

/**
 * The Application the manifest names: it runs the code's own start-up.
 */
public class MainApplication extends Application implements ReactApplication {

    /**
     * A single host is built with the application, and getReactNativeHost() returns it on every
     * call.
     */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // The four bridge modules are registered through one NativeModulePackage.
            return Arrays.<ReactPackage>asList(new NativeModulePackage().addModule(CNNRNBridgeManager.class)
                    .addModule(ActionSheetModule.class).addModule(LoggerModule.class).addModule(PageNavigatorModule.class));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.initialize(this);
        AppBootstrap.init(this);
        // An uncaught exception is written where the crash-log viewer reads it, then goes on to the
        // handler that was there before (the platform's, which ends the process).
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            CrashHandler.getInstance().recordCrash(e);
            if (before != null) {
                before.uncaughtException(thread, e);
            }
        });
        // The React Native SDK takes its settings from the react_config.json asset.
        new RNCommonSDK.Builder().jsonConfig(AssetJsonLoader.loadJsonAsset(this, "react_config.json")).build();
        // Feed pushes (single_all, payload article_id) open the post; alert pushes (payload
        // exchange/source/target) open the coin.
        new PushSdkFactory().create(BaseUrlConfig.getInstance().getBaseUrl(), builder -> builder
                .addHandler(new NotificationMessageHandler(FeedDetailActivity.class, "single_all"))
                .addHandler(new NotificationMessageHandler(MarketDetailActivity.class,
                        "price_rise", "trade_amount", "huge_transfer", "contract_closeout")), null);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}
