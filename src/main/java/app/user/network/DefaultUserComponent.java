package app.user.network;

import app.login.social.FacebookLogin;
import app.upload.UploadClient;

/**
 * The services the user screens reach through LoginCenter. The user api is the Facebook one,
 * whose saveUserInfo registers the signed-in user with the backend.
 */
public class DefaultUserComponent implements UserComponent {

    @Override
    public UserApi getUserApi() {
        return new FacebookLogin(null);
    }

    @Override
    public UploadClient getUploadClient() {
        return new UploadClient();
    }

    @Override
    public UserRepository getUserRepository() {
        return new UserRepository();
    }
}
