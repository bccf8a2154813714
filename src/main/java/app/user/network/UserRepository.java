package app.user.network;

import app.net.RestApiBase;
import app.http.callback.ResultListener;
import app.user.model.UserPayload;
import app.upload.UploadBuilder;
import app.upload.UploadClient;
import app.upload.UploadResult;

import java.io.File;

/**
 * Entry point for requesting a user and uploading an avatar file.
 */
public class UserRepository extends RestApiBase<Object> {

    public void requestUser(UserPayload payload, FollowCallback listener) {
        throw null;
    }

    public void uploadAvatar(File file, ResultListener<UploadResult> listener) {
        new UploadClient().upload(new UploadBuilder().withFile(file).withName("avatar"), listener, null);
    }
}
