package com.raltalix.bridge.module;

import android.app.Activity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;

/**
 * An API for displaying an action sheet.
 */
public class ActionSheetModule extends AbstractReactNativeModule {
    /**
     * Constructor for {@link ActionSheetModule}.
     *
     * @param reactContext An instance of {@link ReactApplicationContext}.
     */
    public ActionSheetModule(final ReactApplicationContext reactContext) {
        // JavaScript looks the module up by this name, so renaming it breaks every caller.
        super("ActionSheetAndroid", reactContext);
    }

    /**
     * Shows an action sheet on the UI thread of the current activity.
     *
     * @param titles       the items to show
     * @param descriptions a second list of texts for the dialog
     * @param callback     invoked with the index of the tapped item
     */
    @ReactMethod
    public void showActionSheetWithOptions(ReadableArray titles, ReadableArray descriptions, Callback callback) {
        // The dialog is built on the UI thread because React Native runs bridge methods on its own
        // module thread.
        final Activity activity = getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ActionSheetTask(this, titles, descriptions, callback));
    }
}
