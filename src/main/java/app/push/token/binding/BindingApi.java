/*
 * Retrofit interface that posts a JSON body to v1/users/mine/binding/{type}/, relative to the
 * client's base URL, with the push type in the path.
 */
package app.push.token.binding;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BindingApi {
    @POST("v1/users/mine/binding/{type}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> bindPushToken(@Path("type") String type, @Body RequestBody body);
}
