// Stand-in for React Native's com.facebook.react.ReactApplication (the served react-native 0.20.1
// lacks it and its engine is native): only the member the app calls.
package com.facebook.react;

/** An Application that holds the React Native host. */
public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
