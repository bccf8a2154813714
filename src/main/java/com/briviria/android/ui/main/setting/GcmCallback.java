/*
 * Runs after device registration in the logout flow and asks PushTokenManager to rebind the push
 * token, whatever error or account the request returned.
 */
package com.briviria.android.ui.main.setting;

import app.model.Account;
import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.push.token.PushTokenManager;

/**
 * GCM 绑定回调
 */
class GcmCallback implements ResultListener<Account>
{
	final LogoutCompleteCallback callback;
	GcmCallback(LogoutCompleteCallback callback)
	{
		this.callback = callback;
	}
	@Override
	public void onComplete(RequestError error, Account account)
	{
		PushTokenManager.GCM_MANAGER.rebindPushToken();
	}
}
