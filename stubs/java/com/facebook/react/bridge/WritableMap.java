// Stand-in for React Native's com.facebook.react.bridge.WritableMap (the served react-native
// 0.20.1 lacks it and its engine is native).
package com.facebook.react.bridge;

/** A map of values Java fills for JavaScript. */
public interface WritableMap extends ReadableMap {
    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void putDouble(String key, double value);

    void putMap(String key, ReadableMap value);

    void putNull(String key);
}
