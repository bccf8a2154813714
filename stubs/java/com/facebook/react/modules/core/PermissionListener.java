// Stand-in for React Native's com.facebook.react.modules.core.PermissionListener (the served
// react-native 0.20.1 lacks it): only the member the app calls.
package com.facebook.react.modules.core;

/** Told the result of a permission request; true when it handled it. */
public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
