// Stand-in for React Native's com.facebook.react.bridge.NativeModule (the served react-native
// 0.20.1 lacks it and its engine is native): only the member the app calls.
package com.facebook.react.bridge;

/** A Java module that pages call by its name. */
public interface NativeModule {
    String getName();
}
