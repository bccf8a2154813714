package app.api.alert;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * api接口，定义接口参数，生成请求
 */
public interface AlertApi {
    /** 类型相关的货币列表 */
    @GET("v1/alert/coins/list/")
    Call<ResponseBody> listCoins(@Query("alert_type") String alertType);

    /** 货币搜索 */
    @GET("v1/alert/coins/search/")
    Call<ResponseBody> searchCoins(@Query("key_word") String keyword, @Query("alert_type") String alertType, @Query("page") int page, @Query("count") int count);

    /** 报警状态 */
    @GET("v1/alert/coin/status/")
    Call<ResponseBody> getCoinStatus(@Query("exchange") String exchange, @Query("fcoin") String fromCoin, @Query("tcoin") String toCoin);

    /** 订阅或取消订阅 */
    @POST("v1/alert/coin/{path}/")
    Call<ResponseBody> updateSubscription(@Path("path") String path, @Body RequestBody body);
}
