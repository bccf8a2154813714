/*
 * Holds one process-wide map from module name to ReactBundle. Builder.jsonConfig parses a JSON
 * config into bundles and writes them straight into the shared instance, and build only returns
 * that instance. Repeated jsonConfig calls add to the same map rather than replacing it.
 */
package com.facebook.react;

import android.text.TextUtils;

import app.util2.CollectionUtils;

import com.facebook.react.bundle.ReactBundle;
import com.facebook.react.bundle.ReactBundleParser;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Usage:
 *
 * new RNCommonSDK.Builder()
 *                 .jsonConfig(JSONObject)
 *                 .build() ;
 */
public class RNCommonSDK {

    private static final RNCommonSDK INSTANCE = new RNCommonSDK();

    /**
     * Keyed by moduleName, so a later bundle with the same moduleName replaces the earlier one.
     * The getter returns this live map, not a copy.
     */
    private HashMap<String, ReactBundle> mReactJsonConfigMap = new HashMap<>() ;

    private RNCommonSDK() {}

    public static RNCommonSDK getInstance() {
        return INSTANCE;
    }

    public HashMap<String, ReactBundle> getReactJsonConfigMap() {
        return mReactJsonConfigMap;
    }

    public static class Builder {
        public Builder jsonConfig(JSONObject config) {
            List<ReactBundle> list = ReactBundleParser.parse(config);
            if (CollectionUtils.isNotEmpty(list)) {
                ReactBundle bundle = null;
                for (int i = 0, len = list.size(); i < len; i ++) {
                    bundle = list.get(i);
                    // Bundles whose moduleName is null or empty are skipped and cannot be looked
                    // up by name.
                    if (!TextUtils.isEmpty(bundle.moduleName)) {
                        INSTANCE.mReactJsonConfigMap.put(bundle.moduleName, bundle);
                    }
                }
            }
            return this;
        }

        public RNCommonSDK build() {
            // Nothing is built here; every Builder writes into and returns the single shared
            // instance.
            return INSTANCE;
        }
    }

}
