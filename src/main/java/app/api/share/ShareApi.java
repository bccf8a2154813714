package app.api.share;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import okhttp3.ResponseBody;

/**
 * api接口，定义接口参数，生成请求
 */
public interface ShareApi {
    /** 统计分享次数 */
    @GET("v1/feeds/{feed_id}/statistics/inc/share_count/")
    Call<ResponseBody> incrementShareCount(@Path("feed_id") String feedId);
}
