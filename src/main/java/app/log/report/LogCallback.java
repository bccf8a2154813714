/*
 * Callback for log uploads that does nothing with either the response or a failure, so the outcome
 * of a log request is not reported anywhere.
 */
package app.log.report;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

class LogCallback implements Callback<ResponseBody> {

    final EventTracker owner;

    LogCallback(EventTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}
