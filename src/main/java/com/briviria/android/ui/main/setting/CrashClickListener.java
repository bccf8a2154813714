/*
 * When the crash button is clicked, opens the crash log display from CrashHandler, with the config
 * activity as its context.
 */
package com.briviria.android.ui.main.setting;

import android.view.View;

import app.crash.ui.CrashHandler;

/*
	崩溃点击事件
 */
class CrashClickListener implements View.OnClickListener
{
	final CNNConfigSettingActivity activity;
	CrashClickListener(CNNConfigSettingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		CrashHandler.getInstance().showCrashLogs(this.activity);
	}
}
