/*
 * Retrofit endpoint for VIP viewpoints, filtered by a day count, read tag and time zone id,
 * returning a raw body.
 */
package app.dashboard.vip;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface VipViewpointApi {

    @GET("v1/analysis/vip_viewpoints/")
    Call<ResponseBody> getVipViewpoints(@Query("day") int dayNum, @Query("read_tag") String tag, @Query("timezone") String id);
}
