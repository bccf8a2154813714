/*
 * Carries the account returned by device registration; user may be null.
 */
package register;

import app.model.Account;

public class DeviceEvent {

	public final Account user;

	public DeviceEvent(Account user) {
		this.user = user;
	}
}
