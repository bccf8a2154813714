/*
 * Wraps the activity's base context with a locale from getAppLang and sends "audio" service
 * lookups to the application context. onCreate then applies the same locale, sets a layout if one
 * is given and calls initWidgets. Subclasses supply the layout id and can skip all of that setup
 * by returning false from isNormalStart.
 */
package com.facebook.react;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.util2.LocaleUtils;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/**
 * A generic Activity, acts like a container
 *
 */
public abstract class RNBaseActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtils.wrap(new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                // the audio service is taken from the application context
                if ("audio".equals(name)) {

                    return getApplicationContext().getSystemService(name);
                }

                return super.getSystemService(name);
            }
        }, getAppLang()));
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Calls the superclass back handler directly, so a subclass that routes onBackPressed
        // through React does not call back into itself.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this returns false, super.onCreate has still run, but the locale, layout and
        // initWidgets steps are all skipped.
        if (!isNormalStart()) return;

        LocaleUtils.setLocale(this, getAppLang());

        // A zero or negative id means no content view is set here, so a subclass that builds its
        // views another way returns 0.
        if (getContentLayout() > 0) setContentView(getContentLayout());
        initWidgets();

    }

    protected boolean isNormalStart() {
        return true;
    }

    private String getAppLang() {
        return "ko";
    }

    protected abstract int getContentLayout();

    protected void initWidgets() {

    }

}
