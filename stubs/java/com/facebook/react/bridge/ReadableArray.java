// Stand-in for React Native's com.facebook.react.bridge.ReadableArray (the served react-native
// 0.20.1 lacks it and its engine is native).
package com.facebook.react.bridge;

import java.util.ArrayList;

/** A read-only array of values passed between JavaScript and Java. */
public interface ReadableArray {
    int size();

    ArrayList<Object> toArrayList();
}
