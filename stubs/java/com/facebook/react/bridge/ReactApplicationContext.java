// Stand-in for React Native's com.facebook.react.bridge.ReactApplicationContext (the served
// react-native 0.20.1 lacks it and its engine is native).
package com.facebook.react.bridge;

import android.content.Context;

/** The React context made on the application context. */
public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
