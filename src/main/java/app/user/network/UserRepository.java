package app.user.network;

import app.net.RestApiBase;
import app.http.callback.ResultListener;
import app.http.convert.OkStatusMapper;
import app.http.parse.JsonObjectCallback;
import app.user.model.UserPayload;
import app.upload.UploadBuilder;
import app.upload.UploadClient;
import app.upload.UploadResult;
import app.user.network.api.UserEndpoints;
import app.util2.JsonUtils;

import java.io.File;

import org.json.JSONObject;

/**
 * Entry point for requesting a user and uploading an avatar file.
 */
public class UserRepository extends RestApiBase<UserEndpoints> {

    /**
     * Sends the feedback form. FeedbackActivity fills the payload with the text in id, the contact
     * type in content and the contact in source; items holds the uploaded image urls or is null.
     */
    public void requestUser(UserPayload payload, FollowCallback listener) {
        JSONObject body = JsonUtils.builder()
                .put("type", payload.type)
                .put("content", payload.id)
                .put("contact_type", payload.content)
                .put("contact", payload.source)
                .put("images", payload.items)
                .build();
        getApi().sendFeedback(toJsonBody(body)).enqueue(new JsonObjectCallback<>(listener, OkStatusMapper.getInstance()));
    }

    public void uploadAvatar(File file, ResultListener<UploadResult> listener) {
        new UploadClient().upload(new UploadBuilder().withFile(file).withName("avatar"), listener, null);
    }
}
