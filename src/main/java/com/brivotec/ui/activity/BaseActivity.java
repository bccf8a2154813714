/*
 * Base for activities that applies the stored UI language, then inflates the subclass layout and
 * runs its widget setup. The language is applied to the base context in attachBaseContext, again
 * in onCreate, and again on each configuration change. onCreate runs applyLanguage, then
 * setContentView with getContentLayout, then initWidgets, so subclasses supply those two hooks.
 * Every setContentView also colours the status bar.
 */
package com.brivotec.ui.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;

import app.util2.LocaleUtils;
import app.util2.ViewUnbinder;
import app.util.language.AppLanguageStore;
import app.statusbar.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {
    protected AppCompatDelegate appCompatDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before the layout is inflated so inflated text resolves in the chosen
        // language.
        applyLanguage();
        setContentView(getContentLayout());
        initWidgets();
    }

    @Override
    public AppCompatDelegate getDelegate() {
        if (appCompatDelegate == null) {
            // Built once, with this activity as both the activity and the callback, and reused on
            // later calls.
            appCompatDelegate = AppCompatDelegate.create(this, this);
        }
        AppCompatDelegate delegate = appCompatDelegate;
        if (delegate == null) {
            delegate = super.getDelegate();
        }

        return delegate;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyLanguage();
    }

    @Override
    protected void onDestroy() {
        ViewUnbinder.unbind(this);
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // Runs after every layout inflation, so a subclass changes the colour by overriding
        // applyStatusBarColor.
        applyStatusBarColor();
    }

    protected void applyStatusBarColor() {
        StatusBarUtil.setStatusBarColor(this, 0xFFcccccc);
    }

    protected String getAppLang() {
        // A null or empty stored language falls back to "en".
        return TextUtils.isEmpty(AppLanguageStore.getInstance().getUiLanguage()) ? "en" : AppLanguageStore.getInstance().getUiLanguage();
    }

    protected final void applyLanguage() {
        LocaleUtils.setLocale(this, getAppLang());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the audio-redirecting wrapper and the
        // language are in place before any resource lookup.
        super.attachBaseContext(LocaleUtils.wrap(new AppContextWrapper(this, base), getAppLang()));
    }

    protected abstract int getContentLayout();

    protected abstract void initWidgets();
}
