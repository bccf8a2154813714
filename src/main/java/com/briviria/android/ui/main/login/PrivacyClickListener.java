/*
 * Opens the privacy string in WebViewActivity. It uses the Korean resource when LanguageUtil
 * reports Korean and the English one for every other language.
 */
package com.briviria.android.ui.main.login;

import android.view.View;

import app.params.LanguageUtil;
import app.resource.drawable.StringRes;

import com.briviria.android.ui.main.webview.WebViewActivity;

class PrivacyClickListener implements View.OnClickListener {
    final FbLoginActivity activity;

    PrivacyClickListener(FbLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String s = LanguageUtil.isKoreanLanguage() ? activity.getString(StringRes.privacy_ko) : activity.getString
                (StringRes.privacy_en);
        WebViewActivity.start(activity, s);
    }
}
