/*
 * Process-wide static booleans, false until set, shared by startup code.
 */
package com.briviria.android.ui.main.main.startup;

public class LaunchFlags {

    public static boolean initialized;
    public static boolean mainVisible;
    public static boolean languageReported;
}
