/*
 * Sends the language report at most once per process, and only once the user is authenticated,
 * using a static flag in LaunchFlags.
 */
package com.briviria.android.ui.main.main.startup;

import app.prefs.AuthPrefs;

import com.briviria.android.ui.main.main.LanguageTracker;

public class LanguageReportHelper {

    public static void reportLanguageOnce() {
        if (AuthPrefs.getInstance().hasAuth() && !LaunchFlags.languageReported) {
            LanguageTracker tracker = new LanguageTracker();
            tracker.report();
            // Set only after a report, so unauthenticated calls leave later calls free to try
            // again.
            LaunchFlags.languageReported = true;
        }
    }
}
