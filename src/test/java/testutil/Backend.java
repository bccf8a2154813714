package testutil;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/** Talks to the backend stand-in directly, as another phone would: sign-ups and posts. */
public final class Backend {

    private Backend() {
    }

    /** A signed-up user as POST v1/users/ answers it (with its token). */
    public static JSONObject signUp(String uid, String name) throws Exception {
        return post("v1/users/", null, "{\"source\":\"fb\",\"source_uid\":\"" + uid + "\",\"name\":\"" + name + "\"}");
    }

    public static JSONObject post(String path, JSONObject user, String json) throws Exception {
        Request.Builder req = new Request.Builder().url(System.getProperty("backend.url") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (user != null) {
            req.header("Authorization", "HIN " + user.getString("token"));
        }
        try (Response resp = new OkHttpClient().newCall(req.build()).execute()) {
            return new JSONObject(resp.body().string());
        }
    }
}
