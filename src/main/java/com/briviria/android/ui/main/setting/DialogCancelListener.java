/*
 * Negative button of the logout confirmation. It dismisses the dialog and does nothing else, so no
 * logout runs.
 */
package com.briviria.android.ui.main.setting;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener
{
	final SettingActivity activity;
	DialogCancelListener(SettingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
