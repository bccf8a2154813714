/*
 * Saves the trimmed host text. Blank input is ignored and the page stays open; otherwise the URL
 * becomes RestApiBase's default, is stored in BaseUrlConfig, is confirmed by a toast, and the page
 * closes.
 */
package com.briviria.android.ui.main.setting;

import android.text.TextUtils;
import android.view.View;

import app.prefs.BaseUrlConfig;
import app.net.RestApiBase;
import app.util2.ToastUtils;

/*
	保存域名点击事件
 */
class SaveHostClickListener implements View.OnClickListener
{
	final CNNConfigSettingActivity activity;
	SaveHostClickListener(CNNConfigSettingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view)
	{
		String text = this.activity.hostEt.getText().toString().trim();
		if (!TextUtils.isEmpty(text))
		{
			RestApiBase.setDefaultBaseUrl(text);
			BaseUrlConfig.getInstance().setBaseUrl(text);
			ToastUtils.showShort(this.activity, "修改成功");
			this.activity.finish();
		}
	}
}
