package com.facebook.react.delegate;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.bundle.ReactBundle;

/**
 * {@link ReactActivityDelegate} with the ability to set custom {@link Bundle} to be used in {@link ReactRootView#startReactApplication(ReactInstanceManager, String, Bundle)}
 */
public class PropsReactActivityDelegate extends ReactActivityDelegate {
    private Bundle mBundle;

    /**
     * Options are captured once here. A later setOptions on the same ReactBundle is not seen by
     * this delegate.
     */
    public PropsReactActivityDelegate(Activity activity, ReactBundle bundle) {
        super(activity, bundle.moduleName);
        this.mBundle = bundle.options;
    }

    @Override
    protected Bundle getLaunchOptions() {
        return mBundle;
    }

}
