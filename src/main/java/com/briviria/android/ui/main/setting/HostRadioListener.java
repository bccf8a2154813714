/*
 * Copies the checked radio button's label into the host edit field, so a preset host can be saved
 * without typing it.
 */
package com.briviria.android.ui.main.setting;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 域名选择
 */
class HostRadioListener implements RadioGroup.OnCheckedChangeListener
{
	final CNNConfigSettingActivity activity;
	HostRadioListener(CNNConfigSettingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkId)
	{
		RadioButton button = this.activity.findViewById(checkId);
		this.activity.hostEt.setText(button.getText().toString());
	}
}
