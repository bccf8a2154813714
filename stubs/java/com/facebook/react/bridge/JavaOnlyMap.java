// Stand-in for React Native's com.facebook.react.bridge.JavaOnlyMap (the served react-native
// 0.20.1 lacks it): a map held in Java, as a page's arguments arrive.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A WritableMap kept in a plain HashMap. */
public class JavaOnlyMap implements WritableMap {

    private final Map<String, Object> mBackingMap = new HashMap<>();

    /** Builds a map from alternating keys and values. */
    public static JavaOnlyMap of(Object... keysAndValues) {
        JavaOnlyMap map = new JavaOnlyMap();
        // A trailing key without a value is dropped here, where React Native's JavaOnlyMap reads
        // past the end of the array and throws.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.mBackingMap.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static JavaOnlyMap from(Map<String, Object> map) {
        JavaOnlyMap result = new JavaOnlyMap();
        if (map != null) {
            result.mBackingMap.putAll(map);
        }
        return result;
    }

    @Override
    public boolean hasKey(String name) {
        return mBackingMap.containsKey(name);
    }

    @Override
    public String getString(String name) {
        Object value = mBackingMap.get(name);
        // Any non-null value comes back as its text, so a stored double 2.0 gives "2.0". React
        // Native's JavaOnlyMap casts instead and throws for a value that is not a String.
        return value != null ? value.toString() : null;
    }

    @Override
    public boolean getBoolean(String name) {
        return (Boolean) mBackingMap.get(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReadableMap getMap(String name) {
        Object value = mBackingMap.get(name);
        // A plain Map stored under the key is wrapped in a new JavaOnlyMap here. React Native's
        // version only casts, which throws for such a value.
        if (value instanceof Map) {
            return from((Map<String, Object>) value);
        }
        return (ReadableMap) value;
    }

    /** Nested maps and arrays come out as HashMaps and ArrayLists. */
    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : mBackingMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof ReadableMap) {
                value = ((ReadableMap) value).toHashMap();
            } else if (value instanceof ReadableArray) {
                value = ((ReadableArray) value).toArrayList();
            }
            result.put(entry.getKey(), value);
        }
        return result;
    }

    @Override
    public void putString(String key, String value) {
        mBackingMap.put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        mBackingMap.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        mBackingMap.put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        mBackingMap.put(key, value);
    }

    @Override
    public void putNull(String key) {
        mBackingMap.put(key, null);
    }

    void putObject(String key, Object value) {
        if (value instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) value;
            value = from(map);
        } else if (value instanceof List) {
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) value;
            value = JavaOnlyArray.from(list);
        }
        mBackingMap.put(key, value);
    }

    @Override
    public String toString() {
        return mBackingMap.toString();
    }
}
