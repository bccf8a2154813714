package app.api.version;

import retrofit2.Call;
import retrofit2.http.GET;

import okhttp3.ResponseBody;

/**
 * api接口，定义接口参数，生成请求
 */
public interface VersionApi {
    /** 获取最新版本 */
    @GET("v1/version_update/")
    Call<ResponseBody> getVersionUpdate();
}
