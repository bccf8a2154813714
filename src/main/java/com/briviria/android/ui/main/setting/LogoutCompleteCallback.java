package com.briviria.android.ui.main.setting;

import de.greenrobot.event.EventBus;

import app.event.model.EventHelper;
import app.api.user.UserService;
import app.prefs.AuthPrefs;
import app.resource.UserSession;
import app.http.callback.ResultListener;
import app.http.error.RequestError;

class LogoutCompleteCallback implements ResultListener<Boolean>
{
	final LogoutConfirmListener logoutCallback;
	LogoutCompleteCallback(LogoutConfirmListener logoutCallback)
	{
		this.logoutCallback = logoutCallback;
	}
	@Override
	public void onComplete(RequestError error, Boolean aBoolean)
	{
		// Runs on any outcome of the unbind: SMS auth is cleared and the user library's session
		// becomes the device user AuthPrefs now holds, the device is re-registered, an EventHelper
		// is posted, and the page closes.
		AuthPrefs.getInstance().clearSmsAuth();
		UserSession.getInstance().saveUser(AuthPrefs.getInstance().getAuthInfo().extra);
		new UserService().registerDevice(new GcmCallback(this));
		EventBus.getDefault().post(new EventHelper());
		this.logoutCallback.activity.finish();
	}
}
