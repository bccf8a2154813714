/*
 * Hosts a React Native root view inside a support Fragment, launching the bundle in mReactBundle
 * and forwarding lifecycle, back, key and permission events to the ReactInstanceManager of the
 * application's ReactNativeHost. A newInstance factory sets mReactBundle. onCreateView then
 * creates the root view and asks ReactBundleLauncher to load the bundle, and its onLoaded callback
 * starts the application in that view. onDestroy unmounts and drops the view, so any later start
 * finds no view and does nothing. Pause, resume and back forwarding are skipped while the host has
 * no instance.
 */
package com.facebook.react.fragment;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactBundleLauncher;
import com.facebook.react.bundle.ReactBundle;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;

public class ReactNativeFragment extends Fragment implements PermissionAwareActivity {

    /**
     * Created in onCreateView and nulled in onDestroy after unmounting, which is why
     * onStartReactApplication checks it for null.
     */
    private ReactRootView mReactRootView;
    private DoubleTapReloadRecognizer mDoubleTapReloadRecognizer;
    /**
     * Only one pending listener is held; a second requestPermissions call replaces the first.
     */
    private PermissionListener mPermissionListener;
    /**
     * Set only by newInstance; onStartReactApplication dereferences it, so the fragment has to be
     * created through a factory.
     */
    protected ReactBundle mReactBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mReactBundle != null && TextUtils.isEmpty(mReactBundle.moduleName)) {
        }
        mDoubleTapReloadRecognizer = new DoubleTapReloadRecognizer();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mReactRootView = new ReactRootView(getContext());
        try {
            // The callback is what starts the application; the view returned below stays empty
            // until it runs.
            ReactBundleLauncher.launch(getActivity().getApplication(), mReactBundle, new ReactBundleLauncher.OnLoadJsBundleCallback() {
                @Override
                public void onLoaded() {
                        onStartReactApplication();
                    }
                });
        } catch (Exception e) {
            // launch failures are logged; the empty root view is returned
            Log.e("ReactNativeFragment", "Failed to launch react bundle", e);
        }

        return mReactRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onHostPause(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getReactNativeHost().hasInstance()) {
            // The hosting activity must implement DefaultHardwareBackBtnHandler, otherwise this
            // cast throws ClassCastException on resume.
            getReactNativeHost().getReactInstanceManager().onHostResume(getActivity(), (DefaultHardwareBackBtnHandler) getActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A listener that returns true is discarded, so results for later requests no longer reach
        // it.
        if (mPermissionListener != null && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            mPermissionListener = null;
        }
    }

    /**
     * Fragment has no key callback, so this runs only if the activity forwards its onKeyUp here;
     * it returns true when the menu key opened the dev options dialog or a double-tap of R
     * triggered a JS reload, and false whenever developer support is off or no instance exists.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean didDoubleTapR = false;
        if (getReactNativeHost().getUseDeveloperSupport() && getReactNativeHost().hasInstance()) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                getReactNativeHost().getReactInstanceManager().showDevOptionsDialog();
                didDoubleTapR = true;
            }
            DoubleTapReloadRecognizer recognizer = mDoubleTapReloadRecognizer;
            // The recognizer is set in onCreate, so this method must only be called after
            // onCreate.
            java.util.Objects.requireNonNull(recognizer);
            // The recognizer is checked even after the menu key, so the result stays true if
            // either case fired.
            if (((DoubleTapReloadRecognizer) recognizer).didDoubleTapR(keyCode, getActivity().getCurrentFocus())) {
                getReactNativeHost().getReactInstanceManager().getDevSupportManager().handleReloadJS();
                didDoubleTapR = true;
            }
        }
        return didDoubleTapR;
    }

    public void onBackPressed() {
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onBackPressed();
        }
    }

    /**
     * Get the {@link ReactNativeHost} used by this app. By default, assumes
     * {@link Activity#getApplication()} is an instance of {@link ReactApplication} and calls
     * {@link ReactApplication#getReactNativeHost()}. Override this method if your application class
     * does not implement {@code ReactApplication} or you simply have a different mechanism for
     * storing a {@code ReactNativeHost}, e.g. as a static field somewhere.
     */
    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) getActivity().getApplication()).getReactNativeHost();
    }

    /**
     * Starts react application with {@link ReactRootView#startReactApplication(ReactInstanceManager, String, Bundle)}
     */
    public void onStartReactApplication() {
        if (mReactRootView != null) {
            // The module name and options of mReactBundle become the app key and the initial
            // props.
            mReactRootView.startReactApplication(getReactNativeHost().getReactInstanceManager(), mReactBundle.moduleName, mReactBundle.options);
        }
    }

    /**
     * Create ReactNativeFragment with given configuration.
     *
     * @param bundleName       bundle name
     * @param moduleName       main module name
     * @param props            props to be passed
     * @return {@link ReactNativeFragment} object
     */
    public static ReactNativeFragment newInstance(String bundleName, String moduleName, Bundle props) {
        return newInstance(ReactBundle.create(bundleName, moduleName, props));
    }

    /**
     * Create ReactNativeFragment with given configuration.
     *
     * @param moduleName       main module name
     * @param props            props to be passed
     * @return {@link ReactNativeFragment} object
     */
    public static ReactNativeFragment newInstance(String moduleName, Bundle props) {
        // Delegates with a null bundle name, so only the module name and props are set.
        return newInstance(null, moduleName, props);
    }

    public static ReactNativeFragment newInstance(ReactBundle bundle) {
        ReactNativeFragment reactNativeFragment = new ReactNativeFragment();
        reactNativeFragment.mReactBundle = bundle;
        return reactNativeFragment;
    }

    @TargetApi(23)
    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        mPermissionListener = listener;
        // Calls the Fragment overload, whose results arrive in onRequestPermissionsResult above.
        requestPermissions(permissions, requestCode);
    }

    @Override
    public int checkPermission(String permission, int pid, int uid) {
        // Permission checks go through the hosting activity, so getActivity() must be non-null
        // when this is called.
        return getActivity().checkPermission(permission, pid, uid);
    }

    @TargetApi(23)
    @Override
    public int checkSelfPermission(String permission) {
        return getActivity().checkSelfPermission(permission);
    }
}
