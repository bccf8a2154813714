/*
 * Base for the bridge modules: it stores the name each subclass passes in and returns it from
 * getName, the name JavaScript uses to reach the module.
 */
package com.raltalix.bridge.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AbstractReactNativeModule extends ReactContextBaseJavaModule {
    protected final String mModuleName;

    public AbstractReactNativeModule(final String moduleName, ReactApplicationContext reactContext) {
        super(reactContext);
        mModuleName = moduleName;
    }

    @Override public String getName() {
        return mModuleName;
    }
}
