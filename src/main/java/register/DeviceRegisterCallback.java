/*
 * While the presenter is attached, posts a DeviceEvent with the returned account, even a null one,
 * and asks PushManager for its device_register toast. An error additionally shows a network error
 * toast, attached or not.
 */
package register;

import app.model.Account;
import app.http.error.RequestError;
import app.http.callback.ResultListener;
import app.push.PushManager;
import app.resource.drawable.StringRes;
import app.util2.ToastUtils;

import de.greenrobot.event.EventBus;

class DeviceRegisterCallback implements ResultListener<Account> {

	final DeviceRegisterPresenter host;

	DeviceRegisterCallback(DeviceRegisterPresenter host) {
		this.host = host;
	}

	@Override
	public void onComplete(RequestError error, Account data) {
		if (host.isAttached()) {
			EventBus.getDefault().post(new DeviceEvent(data));
			PushManager.getInstance().showToast("device_register");
		}

		if (error != null) {
			ToastUtils.showShort(host.getContext(), StringRes.net_error);
		}
	}
}
