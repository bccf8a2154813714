/*
 * Retrofit endpoints for the alert center. Each method returns an unexecuted Call whose raw
 * ResponseBody is parsed later by the callback that AlertPresenter enqueues it with. The paths are
 * relative, so they resolve against the base URL of the Retrofit instance behind RestApiBase.
 */
package app.alert.center;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface AlertApi {

    // 获取通知状态
    @GET("v1/alert/coins/status/")
    Call<ResponseBody> getAlertStatus();

    // 查询已订阅的行情预警历史
    @GET("v1/alert/coins/subscribed/history/")
    Call<ResponseBody> getSubscribedHistory(@Query("categories") String categories,
                                              @Query("page") int page,
                                              @Query("count") int count);

    // 获取行情预警信息
    @GET("v1/coin/trending/alerts/")
    Call<ResponseBody> getTrendingAlerts(@Query("coin") String coin,
                                           @Query("categories") String categories,
                                           @Query("page") int page,
                                           @Query("count") int count);

    // 获取币种的行情预警信息
    @GET("v1/coins/trending/marquee/")
    Call<ResponseBody> getTrendingMarquee();

    /**
     * Takes no parameters, like the trending marquee. AlertPresenter.loadAlertMarquee hands its
     * response to AlertMarqueeCallback.
     */
    @GET("v1/coins/alert/marquee/")
    Call<ResponseBody> getAlertMarquee();

    // 未读行情预警信息标识
    @GET("v1/alert/coins/subscribed/new/")
    Call<ResponseBody> getSubscribedNew();

}
