/*
 * Loads a named JS bundle from assets into the app's current React context, then tells the caller
 * to continue. In developer-support mode, or when bundleName is empty, it calls back without
 * loading anything. If the React context is not ready, it registers a listener that loads the
 * bundle on initialization and removes itself, and it starts context creation if that has not
 * begun. If the context is ready, it loads at once. A static set records bundle names so each is
 * injected only once per process.
 */
package com.facebook.react.bridge;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bundle.ReactBundle;

import java.util.HashSet;
import java.util.Set;

public class ReactBundleLauncher {

    private static final String TAG = "ReactBundleLauncher";
    /**
     * Static, so it lives as long as the process and is shared by every launch; it is not
     * synchronized. It stores names exactly as given in ReactBundle, without the assets prefix.
     */
    private static final Set<String> LOADED_BUNDLE_SET = new HashSet<>();

    private ReactBundleLauncher() {
    }

    public interface OnLoadJsBundleCallback {
        void onLoaded();
    }

    public static void launch(final Application application, final ReactBundle launchOptions, final OnLoadJsBundleCallback callback) {
        // The application must implement ReactApplication, otherwise this cast throws
        // ClassCastException.
        final ReactNativeHost reactNativeHost = ((ReactApplication) application).getReactNativeHost();

        // 调试模式或没有包名时直接加载组件
        if (reactNativeHost.getUseDeveloperSupport() || TextUtils.isEmpty(launchOptions.bundleName)) {
            Log.e(TAG, "### load React component directly !");
            callback.onLoaded();
            return;
        }

        final ReactInstanceManager manager = reactNativeHost.getReactInstanceManager();

        if (manager == null) {
            Log.e(TAG, "manager or context is null!!");
        }

        // If the context is not ready yet, wait for it. The listener removes itself after the
        // first initialization so it runs only once.
        if (!manager.hasStartedCreatingInitialContext() || manager.getCurrentReactContext() == null) {
            final ReactInstanceManager.ReactInstanceEventListener listener = new ReactInstanceManager.ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext context) {
                    loadReactBundleFromAsset(application, manager, launchOptions);
                    callback.onLoaded();

                    manager.removeReactInstanceEventListener(this);
                }
            };

            manager.addReactInstanceEventListener(listener);
            // Starts creation only if nothing has started yet; if creation is already in progress,
            // the listener just waits for it to finish.
            if (!manager.hasStartedCreatingInitialContext()) {
                reactNativeHost.getReactInstanceManager().createReactContextInBackground();
            }
        } else {
            loadReactBundleFromAsset(application, manager, launchOptions);
            callback.onLoaded();
        }
    }

    private static void loadReactBundleFromAsset(
            final Application application,
            final ReactInstanceManager manager,
            final ReactBundle reactBundle) {

        // With no current context the script cannot be loaded, so this returns quietly and the
        // caller still invokes onLoaded.
        if (manager.getCurrentReactContext() == null) {
            return;
        }

        final CatalystInstance catalystInstance = manager.getCurrentReactContext().getCatalystInstance();

        String bundleName = reactBundle.bundleName;

        // each bundle is loaded only once
        if (LOADED_BUNDLE_SET.contains(bundleName)) {
            return;
        }

        if (!bundleName.startsWith("assets://")) {
            bundleName = "assets://" + bundleName;
        }

        ((CatalystInstanceImpl) catalystInstance).loadScriptFromAssets(application.getAssets(), bundleName, false);

        LOADED_BUNDLE_SET.add(reactBundle.bundleName);
    }

}
