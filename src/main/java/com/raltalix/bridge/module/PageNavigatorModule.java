/*
 * Deprecated module that only logs what it receives. The one-argument openPage delegates to the
 * two-argument overload with a null map, and whoAreYou resolves its promise with a fixed string.
 */
package com.raltalix.bridge.module;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

@Deprecated
public class PageNavigatorModule extends AbstractReactNativeModule {
    public PageNavigatorModule(ReactApplicationContext reactcontext) {
        super("NativePageNavigator", reactcontext);
    }

    @ReactMethod
    public void openPage(String pageName) {
        Log.e("", "### page name " + pageName);
        openPage(pageName, null);
    }

    @ReactMethod
    public void whoAreYou(Promise promise) {
        Log.e("", "### whoAreYou invoke");
        // The promise always resolves and is never rejected.
        promise.resolve("SampleApp");
    }

    @ReactMethod
    public void openPage(String pageName, ReadableMap dataMaps) {
        Log.e("", "### page name " + pageName + ", map data : " + dataMaps);
    }
}
