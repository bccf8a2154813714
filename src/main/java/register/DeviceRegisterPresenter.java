/*
 * Registers the device through UserService only when no auth is stored; the response goes to
 * DeviceRegisterCallback.
 */
package register;

import app.api.user.UserService;
import app.mvp.ApiResult;
import app.mvp.BasePresenter;
import app.prefs.AuthPrefs;

public class DeviceRegisterPresenter extends BasePresenter<ApiResult> {

	public void register() {
		// 已经注册了，直接不用再注册了
		if (AuthPrefs.getInstance().hasAuth()) {
			return;
		}

		new UserService().registerDevice(new DeviceRegisterCallback(this));
	}
}
