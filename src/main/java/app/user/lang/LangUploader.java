/*
 * Reports a language change to the server as a JSON body with before and current fields, and
 * routes the answer through LangCallback, which also clears the feed cache on success.
 */
package app.user.lang;

import retrofit2.Call;

import app.http.callback.BooleanResultCallback;
import app.net.RestApiBase;
import app.util2.JsonUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class LangUploader extends RestApiBase<LangService> {
    public void uploadLanguage(String before, String current,
                               BooleanResultCallback callback) {
        JsonUtils.Builder body = new JsonUtils.Builder();
        body.put("before", before);
        body.put("current", current);
        final JSONObject bodyObject = body.build();
        LangService service = getApi();
        Call<ResponseBody> call = service.updateLanguage(RestApiBase.toJsonBody(bodyObject));
        call.enqueue(new LangCallback(this, callback));
    }
}
