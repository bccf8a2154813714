package app.api.social;

import retrofit2.Call;
import retrofit2.http.GET;

import okhttp3.ResponseBody;

/**
 * api接口，定义接口参数，生成请求
 */
public interface SocialApi {
    /** 获得社交列表 */
    @GET("v1/social_app/")
    Call<ResponseBody> getSocialApps();
}
