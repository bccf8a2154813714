/*
 * Uploads the chosen language through LangUploader and logs a Switch_Language analytics event at
 * once, without waiting for the upload. The server gets the normalized value, while
 * SwitchLangCallback keeps the raw choice, so choosing Auto passes "Auto" back to the view.
 */
package com.briviria.android.ui.main.setting;

import android.os.Bundle;

import app.mvp.BasePresenter;
import app.analytics.AnalyticsLogger;
import app.user.lang.LangUploader;
import app.params.LanguageUtil;

import java.util.Locale;

/**
 * SETTING PAGE 切换UI语言逻辑层
 *
 */
public class SettingPresenter extends BasePresenter<SettingView>
{
    private LangUploader api = new LangUploader();
    
    public SettingPresenter()
    {
    }
    
    public void switchLanguage(String currentPushLanguage, final String selectLanguage)
    {
        this.api.uploadLanguage(currentPushLanguage, normalizeLanguage(selectLanguage), new SwitchLangCallback(this, selectLanguage));
        Bundle bundle = new Bundle();
        bundle.putString("feedType", selectLanguage);
        bundle.putString("system_lang", LanguageUtil.getSystemLanguage());
        AnalyticsLogger.getInstance().logEvent("Switch_Language", bundle);
    }
    
    /**
     * Only "Auto", in any case, is mapped: to "ko" when the system language equals Locale.KOREA's
     * language, else to "en". For example, "auto" on an English system becomes "en", while "ja" or
     * null pass through unchanged.
     */
    private String normalizeLanguage(String lan)
    {
        if ("Auto".equalsIgnoreCase(lan))
        {
            if (LanguageUtil.getSystemLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage()))
            {
                lan = "ko";
            }
            else
            {
                lan = "en";
            }
        }
        return lan;
    }

}
