// Stand-in for React Native's com.facebook.react.bridge.Callback (the served react-native 0.20.1
// lacks it): only the member the app calls.
package com.facebook.react.bridge;

/** A JavaScript function handed to a native method. */
public interface Callback {
    void invoke(Object... args);
}
