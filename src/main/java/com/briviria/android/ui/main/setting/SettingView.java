/*
 * Called back by SwitchLangCallback once the language switch is accepted.
 */
package com.briviria.android.ui.main.setting;

import app.mvp.ApiResult;

/**
 * SETTING PAGE 切换UI语言UI层操作
 */
public abstract interface SettingView extends ApiResult
{
    void onLanguageChanged(String paramString);
}
