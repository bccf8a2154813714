package app.user.network;

import app.http.callback.ResultListener;
import app.user.model.User;

import java.util.List;

/**
 * Result listener that receives a list of User objects from UserApi's list requests.
 */
public interface UserListCallback extends ResultListener<List<User>> {

}
