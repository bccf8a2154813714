/*
 * Result listener that gets the Boolean outcome of UserApi's follow and unfollow requests.
 */
package app.user.network;

import app.http.callback.ResultListener;

public interface FollowCallback extends ResultListener<Boolean> {
}
