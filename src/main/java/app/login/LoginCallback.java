/*
 * Receives a login's outcome: the platform User on success, an error code otherwise.
 */
package app.login;

import app.user.model.User;

public interface LoginCallback {
    void onSuccess(User user);

    void onFailure(int exceptionCode);
}
