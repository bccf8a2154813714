/*
 * Adds one-shot callbacks for permission requests and activity results on top of the base
 * activity. requestPermissionsWithCallback stores the callback and then asks the system. The
 * system's answer is handed to that callback once, after which the field is cleared.
 */
package com.brivotec.ui.activity;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;

import app.permission.RequestResultCallback;
import app.util2.ViewUnbinder;

public abstract class BaseCallbackActivity extends BaseActivity {
    protected RequestResultCallback permissionCallback;
    protected ActivityResultListener activityResultListener;

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public BaseCallbackActivity setPermissionCallback(RequestResultCallback callback) {
        this.permissionCallback = callback;
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultListener != null) {
            activityResultListener.onActivityResult(requestCode, resultCode, data);
            // Cleared after one delivery, so a listener has to be set again for each result.
            activityResultListener = null;
        }
    }

    @Override
    protected void onDestroy() {
        ViewUnbinder.unbind(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A call with a null or empty permissions array neither invokes nor clears the stored
        // callback.
        if (permissions != null && permissions.length > 0) {
            if (this.permissionCallback != null) {
                this.permissionCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            // Cleared even when it was null, so any later result without a new callback is
            // ignored.
            this.permissionCallback = null;
        }
    }

    public void requestPermissionsWithCallback(String[] permissions, RequestResultCallback callback) {
        setPermissionCallback(callback);
        // Request code is always 0, so only the most recently stored callback receives the answer;
        // a second request before the first answer replaces the first callback.
        ActivityCompat.requestPermissions(this, permissions, 0);
    }
}
