/*
 * Handles a language picked in the popup. It creates and attaches a SettingPresenter on first use,
 * shows the loading dialog, then asks the presenter to switch from the current app language to the
 * chosen one.
 */
package com.briviria.android.ui.main.setting;

import app.params.LanguageUtil;
import com.briviria.android.ui.main.dialog.LoadingDialog;
import com.briviria.android.ui.main.dialog.SelectLanguagePopWindow;

class LanguageSelectListener implements SelectLanguagePopWindow.LanguageListener
{
	final SettingActivity activity;
	LanguageSelectListener(SettingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onLanguageSelected(String language)
	{
		// The presenter is created lazily here, which is why onDestroy detaches it only when it
		// exists.
		if (this.activity.presenter == null)
		{
			this.activity.presenter = new SettingPresenter();
			this.activity.presenter.attach(this.activity, this.activity);
		}
		//显示loading
		LoadingDialog.showLoading(this.activity);
		//切换语言
		this.activity.presenter.switchLanguage(LanguageUtil.getAppLanguage(), language);
	}
}
