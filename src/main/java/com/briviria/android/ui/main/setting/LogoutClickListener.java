/*
 * Shows the logout confirmation dialog when the logout button is clicked.
 */
package com.briviria.android.ui.main.setting;

import android.view.View;

/**
 * 登出点击事件
 */
class LogoutClickListener implements View.OnClickListener
{
	final SettingActivity activity;
	LogoutClickListener(SettingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view)
	{
		this.activity.confirmLogout();
	}
}
