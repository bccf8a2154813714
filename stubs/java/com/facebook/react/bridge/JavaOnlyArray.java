// Stand-in for React Native's com.facebook.react.bridge.JavaOnlyArray (the served react-native
// 0.20.1 lacks it): an array held in Java, as a page's arguments arrive.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A ReadableArray kept in a plain list. */
public class JavaOnlyArray implements ReadableArray {

    private final List<Object> mBackingList = new ArrayList<>();

    public static JavaOnlyArray of(Object... values) {
        return from(Arrays.asList(values));
    }

    public static JavaOnlyArray from(List<Object> list) {
        JavaOnlyArray array = new JavaOnlyArray();
        if (list != null) {
            array.mBackingList.addAll(list);
        }
        return array;
    }

    @Override
    public int size() {
        return mBackingList.size();
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> result = new ArrayList<>();
        for (Object value : mBackingList) {
            if (value instanceof ReadableMap) {
                value = ((ReadableMap) value).toHashMap();
            } else if (value instanceof ReadableArray) {
                value = ((ReadableArray) value).toArrayList();
            }
            result.add(value);
        }
        return result;
    }

    @Override
    public String toString() {
        return mBackingList.toString();
    }
}
