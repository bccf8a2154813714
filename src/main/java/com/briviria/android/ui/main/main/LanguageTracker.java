/*
 * Reports the app's current language to the backend uploader and logs it as an analytics event;
 * callers decide how often this runs.
 */
package com.briviria.android.ui.main.main;

import android.os.Bundle;

import app.user.lang.LangUploader;
import app.params.LanguageUtil;
import app.analytics.AnalyticsLogger;

public class LanguageTracker {

    public void report() {
        LangUploader uploader = new LangUploader();
        uploader.uploadLanguage(null, LanguageUtil.getAppLanguage(), null);

        Bundle bundle = new Bundle();
        bundle.putString("lang", LanguageUtil.getAppLanguage());
        AnalyticsLogger.getInstance().logEvent("My_App_Language_Push", bundle);
    }

}
