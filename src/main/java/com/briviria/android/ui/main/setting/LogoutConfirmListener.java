/*
 * Confirm button of the logout dialog. It unbinds the push token, and LogoutCompleteCallback
 * carries on the logout, later finishing the activity held here.
 */
package com.briviria.android.ui.main.setting;

import android.content.DialogInterface;

import app.binding.api.BindingPresenter;

class LogoutConfirmListener implements DialogInterface.OnClickListener
{
	final SettingActivity activity;
	LogoutConfirmListener(SettingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		new BindingPresenter().unbindPushToken(new LogoutCompleteCallback(this));
	}
}
