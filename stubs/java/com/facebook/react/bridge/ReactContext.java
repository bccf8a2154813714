// Stand-in for React Native's com.facebook.react.bridge.ReactContext (the served react-native
// 0.20.1 lacks it and its engine is native): the context that holds the native modules and the
// activity now shown.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The React instance's context. */
public class ReactContext extends ContextWrapper {

    private final CatalystInstanceImpl mCatalystInstance = new CatalystInstanceImpl();
    private final List<NativeModule> mNativeModules = new ArrayList<>();
    private WeakReference<Activity> mCurrentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public void initializeWithModules(List<NativeModule> modules) {
        mNativeModules.clear();
        mNativeModules.addAll(modules);
    }

    public CatalystInstance getCatalystInstance() {
        return mCatalystInstance;
    }

    /** The registered module of the given class, or null. */
    public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        for (NativeModule module : mNativeModules) {
            if (nativeModuleInterface.isInstance(module)) {
                return nativeModuleInterface.cast(module);
            }
        }
        return null;
    }

    /** The registered module that JavaScript knows by that name, or null. */
    public NativeModule getNativeModule(String moduleName) {
        for (NativeModule module : mNativeModules) {
            if (module.getName().equals(moduleName)) {
                return module;
            }
        }
        return null;
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity != null ? new WeakReference<>(activity) : null;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity != null ? mCurrentActivity.get() : null;
    }

    public boolean hasCurrentActivity() {
        return getCurrentActivity() != null;
    }
}
