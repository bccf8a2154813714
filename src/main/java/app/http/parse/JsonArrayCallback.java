/*
 * Parses a successful response body as a JSON array. A null response, or any read or parse error,
 * gives null, and that null is still passed on to the converter.
 */
package app.http.parse;

import app.http.callback.ResultListener;
import app.http.convert.ResponseMapper;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;

public class JsonArrayCallback<D> extends BaseParseCallback<JSONArray, D> {

    public JsonArrayCallback(ResultListener<D> callback, ResponseMapper<D, JSONArray> converter) {
        super(callback, converter);
    }

    @Override
    protected JSONArray parseBody(Response<ResponseBody> response) {
        JSONArray data = null;
        try {
            if (response != null) {
                // string() consumes the body, so it can be read only this once.
                data = new JSONArray(response.body().string());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return data;
    }
}
