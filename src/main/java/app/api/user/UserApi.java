/*
 * Retrofit declarations for the user endpoints: creating a user (also used for logins), updating a
 * user by id, and requesting a verification code. Every body is a prebuilt RequestBody.
 */
package app.api.user;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * api接口，定义接口参数，生成请求
 */
public interface UserApi {
    /** 创建用户 */
    @POST("v1/users/")
    Call<ResponseBody> createUser(@Body RequestBody body);

    /** 更新用户信息 */
    @PUT("v1/users/{user_id}/")
    Call<ResponseBody> updateUser(@Path("user_id") String userId, @Body RequestBody body);

    /**
     * Adds a fixed JSON Content-Type header to the verification-code request.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/vcode/")
    /** 请求验证码 */
    Call<ResponseBody> requestVerifyCode(@Body RequestBody body);
}
