// Stand-in for React Native's com.facebook.react.ReactActivityDelegate (the served react-native
// 0.20.1 lacks it and its engine is native): it shows the page's root view in its activity and
// passes the activity's lifecycle, back, keys and permission results to the host.
package com.facebook.react;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;

/** Runs one React page inside an activity. */
public class ReactActivityDelegate {

    private final Activity mActivity;
    private final String mMainComponentName;
    private ReactRootView mReactRootView;
    private PermissionListener mPermissionListener;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) mActivity.getApplication()).getReactNativeHost();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    public void onCreate(Bundle savedInstanceState) {
        mReactRootView = new ReactRootView(mActivity);
        mReactRootView.startReactApplication(getReactInstanceManager(), mMainComponentName, getLaunchOptions());
        mActivity.setContentView(mReactRootView);
        if (getReactNativeHost().hasInstance() && mActivity instanceof DefaultHardwareBackBtnHandler) {
            getReactInstanceManager().onHostResume(mActivity, (DefaultHardwareBackBtnHandler) mActivity);
        }
    }

    public void onPause() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostPause(mActivity);
        }
    }

    public void onResume() {
        if (getReactNativeHost().hasInstance() && mActivity instanceof DefaultHardwareBackBtnHandler) {
            getReactInstanceManager().onHostResume(mActivity, (DefaultHardwareBackBtnHandler) mActivity);
        }
    }

    public void onDestroy() {
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostDestroy(mActivity);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onActivityResult(mActivity, requestCode, resultCode, data);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Always false in this stub. React Native's delegate, with developer support on, takes the
     * menu key here to open the dev options.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    /** True when the host took the press; it hands it back to the activity's default back. */
    public boolean onBackPressed() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onBackPressed();
            return true;
        }
        return false;
    }

    public boolean onNewIntent(Intent intent) {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onNewIntent(intent);
            return true;
        }
        return false;
    }

    @TargetApi(23)
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        mPermissionListener = listener;
        mActivity.requestPermissions(permissions, requestCode);
    }

    /** The listener is dropped once it reports the result handled. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This stub hands the result to the listener at once, while React Native's delegate holds
        // it until the activity's next onResume.
        if (mPermissionListener != null
                && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            mPermissionListener = null;
        }
    }
}
