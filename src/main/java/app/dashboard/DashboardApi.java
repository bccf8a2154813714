/*
 * Retrofit endpoints for the dashboard boards and the dashboard recommendations, each returning a
 * raw response body.
 */
package app.dashboard;

import retrofit2.Call;
import retrofit2.http.GET;

import okhttp3.ResponseBody;

public interface DashboardApi {

    @GET("v1/dashboard/")
    Call<ResponseBody> getDashboard();

    @GET("v1/dashboard/recommend/")
    Call<ResponseBody> getRecommend();
}
