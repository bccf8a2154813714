package app.http.parse;

import app.http.callback.ResultListener;
import app.http.convert.ResponseMapper;

import f.E;

import okhttp3.ResponseBody;

import org.json.JSONArray;

public class JsonArrayCallback<D> extends BaseParseCallback<JSONArray, D> {

    public JsonArrayCallback(ResultListener<D> callback, ResponseMapper<D, JSONArray> converter) {
        super(callback, converter);
    }

    @Override
    protected JSONArray parseBody(E<ResponseBody> response) {
        // A null response or any parse failure returns null, which ResultCallback treats as
        // failure.
        JSONArray data = null;
        try {
            if (response != null) {
                data = new JSONArray(response.a().string());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return data;
    }
}
