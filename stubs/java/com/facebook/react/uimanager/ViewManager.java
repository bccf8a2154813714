// Stand-in for React Native's com.facebook.react.uimanager.ViewManager (the served react-native
// 0.20.1 lacks it and its engine is native): the type of a native view a package supplies.
package com.facebook.react.uimanager;

/** A native view type offered to JavaScript under its name. */
public abstract class ViewManager {
    public abstract String getName();
}
