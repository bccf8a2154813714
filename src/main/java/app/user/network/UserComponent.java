/*
 * Provides the user API, the upload client and the user repository from one place.
 */
package app.user.network;

import app.upload.UploadClient;

public interface UserComponent {

    UserApi getUserApi();

    UploadClient getUploadClient();

    UserRepository getUserRepository();
}
