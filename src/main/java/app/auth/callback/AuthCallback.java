/*
 * Extends the status view contract with a callback for a loaded user profile.
 */
package app.auth.callback;

import app.mvp.view.StatusView;
import app.user.model.User;

public interface AuthCallback extends StatusView {

    void onProfileLoaded(User user);
}
