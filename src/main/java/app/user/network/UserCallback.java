/*
 * Result listener that receives a single User from UserApi requests and their callbacks.
 */
package app.user.network;

import app.http.callback.ResultListener;
import app.user.model.User;

public interface UserCallback extends ResultListener<User> {

}
