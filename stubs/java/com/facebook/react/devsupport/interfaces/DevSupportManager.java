// Stand-in for React Native's DevSupportManager (the served react-native 0.20.1 lacks it and its
// engine is native): only the member the app calls.
package com.facebook.react.devsupport.interfaces;

/** Developer tools of the React instance. */
public interface DevSupportManager {
    void handleReloadJS();
}
