/*
 * Declares the Retrofit endpoints for one binding of a user to a named account. A POST carries a
 * request body and a DELETE removes the binding on the same path template, and both return the raw
 * response body.
 */
package app.binding.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BindingApi {
    @POST("v1/users_q/{user_id}/binding/{account_name}/")
    Call<ResponseBody> updateBinding(
            @Path("user_id") String userId,
            @Path("account_name") String account,
            @Body RequestBody body);

    @DELETE("v1/users_q/{user_id}/binding/{account_name}/")
    Call<ResponseBody> deleteBinding(
            @Path("user_id") String userId,
            @Path("account_name") String account);
}
