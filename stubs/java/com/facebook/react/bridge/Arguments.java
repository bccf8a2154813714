// Stand-in for React Native's com.facebook.react.bridge.Arguments (the served react-native 0.20.1
// lacks it and its engine is native): converts between bridge values and Java/Android ones.
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Conversions for values crossing the bridge. */
public class Arguments {

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    /** A map of plain values, nested maps and lists as a WritableMap. */
    public static WritableMap makeNativeMap(Map<String, Object> objects) {
        JavaOnlyMap map = new JavaOnlyMap();
        if (objects != null) {
            for (Map.Entry<String, Object> entry : objects.entrySet()) {
                map.putObject(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    /** A null array gives null. */
    @SuppressWarnings("rawtypes")
    public static ArrayList toList(ReadableArray readableArray) {
        if (readableArray == null) {
            return null;
        }
        return readableArray.toArrayList();
    }

    /** A null map gives null; nested maps become Bundles and numbers doubles, as in JavaScript. */
    public static Bundle toBundle(ReadableMap readableMap) {
        if (readableMap == null) {
            return null;
        }
        return toBundle(readableMap.toHashMap());
    }

    @SuppressWarnings("unchecked")
    private static Bundle toBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Map) {
                bundle.putBundle(key, toBundle((Map<String, Object>) value));
            } else if (value instanceof List) {
                bundle.putSerializable(key, new ArrayList<>((List<Object>) value));
            }
        }
        return bundle;
    }
}
