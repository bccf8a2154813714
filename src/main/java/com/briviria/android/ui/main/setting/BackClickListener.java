/*
 * Finishes SettingActivity when the view this listener is set on, the back icon, is clicked.
 */
package com.briviria.android.ui.main.setting;

import android.view.View;

/**
 * 返回按钮点击事件
 */
class BackClickListener implements View.OnClickListener
{
	final SettingActivity activity;
	BackClickListener(SettingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view)
	{
		this.activity.finish();
	}
}
