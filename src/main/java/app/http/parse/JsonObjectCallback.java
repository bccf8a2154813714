/*
 * Parses a successful response body as a JSON object, which is then passed on to the converter.
 */
package app.http.parse;

import app.http.callback.ResultListener;
import app.http.convert.ResponseMapper;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class JsonObjectCallback<D> extends BaseParseCallback<JSONObject, D> {

    public JsonObjectCallback(ResultListener<D> callback, ResponseMapper<D, JSONObject> converter) {
        super(callback, converter);
    }

    @Override
    protected JSONObject parseBody(Response<ResponseBody> response) {
        JSONObject data;
        try {
            // A null response gives null, and that null is what the converter receives.
            data = response != null ? new JSONObject(response.body().string()) : null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // On a read or parse error an empty object is returned, so any non-null response
            // always yields a non-null object.
            data = new JSONObject();
        }
        return data;
    }

}
