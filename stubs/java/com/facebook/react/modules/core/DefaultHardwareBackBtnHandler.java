// Stand-in for React Native's com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
// (the served react-native 0.20.1 is not on the class path): only the member the app calls.
package com.facebook.react.modules.core;

/** Called by the React host when JavaScript does not handle a back press. */
public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
