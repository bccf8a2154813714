// Stand-in for React Native's com.facebook.react.bridge.CatalystInstance (the served react-native
// 0.20.1 lacks it and its engine is native).
package com.facebook.react.bridge;

/** The bridge to the JavaScript engine. */
public interface CatalystInstance {
}
