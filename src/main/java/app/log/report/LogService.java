/*
 * Declares the POST that sends a prepared request body of logs to the log endpoint.
 */
package app.log.report;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface LogService {
    @POST("v1/cnn/logs/")
    Call<ResponseBody> uploadLogs(@Body RequestBody body);
}
