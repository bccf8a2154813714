/*
 * Opens the terms string in WebViewActivity. It uses the Korean resource when LanguageUtil reports
 * Korean and the English one otherwise, mirroring PrivacyClickListener.
 */
package com.briviria.android.ui.main.login;

import android.view.View;

import app.params.LanguageUtil;
import app.resource.drawable.StringRes;

import com.briviria.android.ui.main.webview.WebViewActivity;

class TermsClickListener implements View.OnClickListener {
    final FbLoginActivity activity;

    TermsClickListener(FbLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String s = LanguageUtil.isKoreanLanguage() ? activity.getString(StringRes.terms_ko) : activity.getString
                (StringRes.terms_en);
        WebViewActivity.start(activity, s);
    }
}
