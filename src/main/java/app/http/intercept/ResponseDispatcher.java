package app.http.intercept;

import app.http.callback.ResultListener;
import app.http.error.RequestError;

import retrofit2.Response;

import java.util.HashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Sends each failure to the given listener first, then to every registered dispatch listener.
 */
public class ResponseDispatcher {

    private static final ResponseDispatcher instance = new ResponseDispatcher();

    private ErrorParser fallbackParser;
    /**
     * A HashSet, so listener order is unspecified and each listener is held only once.
     */
    private Set<DispatchListener> listeners = new HashSet<>();

    private ResponseDispatcher() {
    }

    public static ResponseDispatcher getInstance() {
        return instance;
    }

    public <D> void dispatch(Response<ResponseBody> response, ResultListener<D> callback) {

        if (null == fallbackParser) {
            // The default parser is built lazily on the first dispatch.
            fallbackParser = new DefaultErrorParser();
        }

        RequestError e = fallbackParser.parseError(response);
        dispatchResult(response, e, callback);
    }

    public <D> void dispatchResult(Response<ResponseBody> response, RequestError e, ResultListener<D> callback) {
        if (callback != null) {
            // Data is always null here, so ResultCallback routes this to onFailure even when e is
            // null.
            callback.onComplete(e, null);
        }
        for (DispatchListener l : listeners) {
            l.onDispatch(response, e);
        }

    }


    private static class DefaultErrorParser implements ErrorParser {

        @Override
        public RequestError parseError(Response<ResponseBody> response) {
            RequestError e = null;
            String body = null;
            try {
                // Reads err_code and err_msg from a JSON body; a missing key gives 0 or an empty
                // string. The body can be read only once, so it is kept for the fallback.
                body = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(body);
                e = RequestError.of(jsonObject.optInt("err_code"), jsonObject.optString("err_msg"));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                // If the JSON step fails, code() and the body's text are used instead.
                e = RequestError.of(response.code(), body);
            }
            return e;
        }
    }

    public interface ErrorParser {
        RequestError parseError(Response<ResponseBody> response);
    }

    public interface DispatchListener {
        void onDispatch(Response<ResponseBody> response, RequestError e);
    }
}
