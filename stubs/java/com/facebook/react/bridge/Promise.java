// Stand-in for React Native's com.facebook.react.bridge.Promise (the served react-native 0.20.1
// lacks it): only the member the app calls.
package com.facebook.react.bridge;

/** A JavaScript promise a native method settles. */
public interface Promise {
    void resolve(Object value);
}
