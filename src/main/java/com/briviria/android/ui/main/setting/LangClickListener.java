/*
 * Opens the language popup, anchored to the language row, when that row is clicked.
 */
package com.briviria.android.ui.main.setting;

import android.view.View;

/**
 * 语言选择点击事件
 */
class LangClickListener implements View.OnClickListener
{
	final SettingActivity activity;
	LangClickListener(SettingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view)
	{
		this.activity.showLanguagePopup();
	}
}
