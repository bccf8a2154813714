// Stand-in for React Native's com.facebook.react.bridge.ReadableMap (the served react-native
// 0.20.1 lacks it and its engine is native): only the members the app calls.
package com.facebook.react.bridge;

import java.util.HashMap;

/** A read-only map of values passed between JavaScript and Java. */
public interface ReadableMap {
    boolean hasKey(String name);

    String getString(String name);

    boolean getBoolean(String name);

    ReadableMap getMap(String name);

    HashMap<String, Object> toHashMap();
}
