/*
 * Builds the ReactBundle for a named React Native module from the SDK's JSON config and attaches
 * base info and caller params under options. The ReadableMap overload reads moduleName and params
 * from JavaScript arguments, and the name-only overload passes no params.
 */
package com.raltalix.ui.bundle;

import android.os.Bundle;

import app.common.lib.core.info.BaseInfo;
import app.prefs.RemoteConfig;

import com.facebook.react.RNCommonSDK;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bundle.ReactBundle;

public class BundleFactory {
    public static ReactBundle getBundle(String bundleName) {
        return getBundle(bundleName, null);
    }

    public static ReactBundle getBundle(String bundleName, Bundle bundleParams) {
        final ReactBundle bundle = (ReactBundle) RNCommonSDK.getInstance().getReactJsonConfigMap().get(bundleName);
        // An unknown name returns null with nothing attached.
        if (bundle != null) {
            if (bundle.options == null)
                bundle.options = new Bundle();
            bundle.options.putBundle("baseInfo", BaseInfo.getBaseInfo());
            if (bundleParams == null)
                bundleParams = new Bundle();
            // This is added even to a bundle the caller supplies, so params {id: 1} reach the page
            // as id plus market_refresh_frequency.
            bundleParams.putLong("market_refresh_frequency", RemoteConfig.getInstance().getMarketRefreshFrequency());
            bundle.options.putBundle("params", bundleParams);
        }
        return bundle;
    }

    public static ReactBundle getBundle(final ReadableMap options) {
        ReadableMap params = options.getMap("params");
        return getBundle(options.getString("moduleName"), Arguments.toBundle(params));
    }
}
