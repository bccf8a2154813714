/*
 * Forwards named events from JavaScript to the analytics logger. An optional data map is converted
 * to an Android Bundle first, and a null map logs the name alone.
 */
package com.raltalix.bridge.module;

import android.util.Log;

import app.analytics.AnalyticsLogger;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class LoggerModule extends AbstractReactNativeModule {
    public LoggerModule(ReactApplicationContext reactcontext) {
        super("NativeLogger", reactcontext);
    }

    @ReactMethod
    public void log(String name, ReadableMap dataMaps) {
        if (dataMaps != null) {
            AnalyticsLogger.getInstance().logEvent(name, Arguments.toBundle(dataMaps));
        } else {
            AnalyticsLogger.getInstance().logEvent(name);
        }
        // Every call also writes the event name to the error log under an empty tag.
        Log.e("", "### log name " + name);
    }
}
