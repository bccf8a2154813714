/*
 * Adapts a Retrofit call to a ResultListener. A response with code 200 is parsed by the subclass's
 * parseBody() and converted by the ResponseMapper on a worker thread, then the result is delivered
 * on the main thread. Any other code, or a transport failure, goes to the shared
 * ResponseDispatcher, which reports an error with null data to the listener and notifies its
 * dispatch listeners.
 */
package app.http.parse;

import android.os.Handler;
import android.os.Looper;

import app.http.callback.ResultListener;
import app.http.convert.ResponseMapper;
import app.http.error.RequestError;
import app.http.intercept.ResponseDispatcher;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public abstract class BaseParseCallback<T, D> implements Callback<ResponseBody> {

    final ResponseMapper<D, T> converter;
    private final ResultListener<D> callback;

    /**
     * At most one worker thread per callback instance, so this instance's parse tasks run one at a
     * time, in order; the thread ends once no task is waiting.
     */
    private ExecutorService executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseParseCallback(ResultListener<D> callback, ResponseMapper<D, T> converter) {
        this.callback = callback;
        this.converter = converter;
    }

    /**
     * Only a code() value of exactly 200 counts as success; any other value takes the failure path.
     */
    protected boolean isHttpOk(Response<ResponseBody> response) {
        return response.code() == 200;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Anything thrown while choosing a path or queueing is printed and swallowed, and the
        // listener then receives no result.
        try {
            if (!isHttpOk(response)) {
                notifyFailure(response, null);
            } else {
                parseInBackground(response);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    protected void parseInBackground(Response<ResponseBody> response) {
        // Each response becomes a ParseTask on this instance's single worker, so parsing for this
        // callback runs in arrival order.
        executor.execute(new ParseTask(this, response));
    }

    /**
     * 主线程，把转换后的结果通知给回调
     */
    protected void notifySuccess(Response<ResponseBody> response, T data, D result) {
        // A null listener is allowed, and the converted result is simply dropped.
        if (callback != null) {
            callback.onComplete(null, result);
        }
    }

    protected abstract T parseBody(Response<ResponseBody> response);

    /**
     * 异步线程
     */
    protected void onResult(T data, D result) {
    }

    protected void notifyFailure(Response<ResponseBody> response, RequestError error) {
        // The error argument is not passed on; the dispatcher builds its own error from the
        // response's error body.
        ResponseDispatcher.getInstance().dispatch(response, callback);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // A transport failure is reported with code -1 and the exception's message, or an empty
        // reason if there is no exception, and with no response.
        ResponseDispatcher.getInstance().dispatchResult(null, RequestError.of(-1, throwable != null ? throwable.getMessage() : ""), callback);
    }

}
