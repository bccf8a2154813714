// Stand-in for React Native's com.facebook.react.bridge.ReactContextBaseJavaModule (the served
// react-native 0.20.1 lacks it and its engine is native): a module bound to its React context.
package com.facebook.react.bridge;

import android.app.Activity;

import java.util.Map;

/** A native module that knows its React context and the activity now shown. */
public abstract class ReactContextBaseJavaModule implements NativeModule {

    private final ReactApplicationContext mReactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        mReactApplicationContext = reactContext;
    }

    /** Constants handed to JavaScript with the module; none by default. */
    public Map<String, Object> getConstants() {
        return null;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return mReactApplicationContext;
    }

    public final Activity getCurrentActivity() {
        return mReactApplicationContext.getCurrentActivity();
    }
}
