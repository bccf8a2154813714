/*
 * Keeps a lazily created singleton map from a React Native module name to whether that page is a
 * root page. registerPage fills it from JavaScript arguments.
 */
package com.raltalix.ui.rootpage;

import com.facebook.react.bridge.ReadableMap;

import java.util.concurrent.ConcurrentHashMap;

public class RootPageRegistry {
    private static volatile RootPageRegistry instance;
    private ConcurrentHashMap<String, Boolean> rootPages;

    private RootPageRegistry() {
        rootPages = new ConcurrentHashMap<>();
    }

    public static RootPageRegistry getInstance() {
        // Double-checked locking on the volatile field means only one instance is built across
        // threads.
        if (instance == null) {
            synchronized (RootPageRegistry.class) {
                if (instance == null) {
                    instance = new RootPageRegistry();
                }
            }
        }
        return instance;
    }

    public void registerPage(ReadableMap map) {
        if (map.hasKey("moduleName"))
            rootPages.put(map.getString("moduleName"), map.getBoolean("isRoot"));
    }
}
