package app.login;

import app.user.login.route.ProfileLauncher;
import app.user.network.DefaultUserComponent;

import com.brivotec.user.ui.login.facebook.FacebookLogin;

/**
 * Fills LoginCenter at start: the user services, the Facebook provider and the profile starter.
 */
public final class LoginSetup {

    private LoginSetup() {
    }

    public static void init() {
        new LoginCenter.Builder()
                .withRepositoryFactory(new DefaultUserComponent())
                .withProvider(new FacebookLogin())
                .withProfileStarter(new ProfileLauncher())
                .build();
    }
}
