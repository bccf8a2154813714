// Stand-in for React Native's com.facebook.react.modules.core.PermissionAwareActivity (the served
// react-native 0.20.1 lacks it): only the members the app calls.
package com.facebook.react.modules.core;

/** A host that can check and request permissions for a React page. */
public interface PermissionAwareActivity {
    int checkPermission(String permission, int pid, int uid);

    int checkSelfPermission(String permission);

    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
