/*
 * Retrofit interface for the user and feedback endpoints. Every method returns a raw ResponseBody
 * call, which callers wrap in JSON callbacks. Paths are resolved against the base URL given to
 * RestApiBase.
 */
package app.user.network.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface UserEndpoints {

    /**
     * A null authorization argument makes Retrofit leave out the header.
     */
    @POST("v1/users/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> createUser(@Header("Authorization") String authorization, @Body RequestBody body);

    @GET("v1/users/{userId}/")
    Call<ResponseBody> fetchUser(@Path("userId") String userId);

    /**
     * Uses the same PUT path and body as updateUser. The two differ only in name.
     */
    @PUT("v1/users/{userId}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> updateUserPartial(@Path("userId") String userId, @Body RequestBody body);

    @PUT("v1/users/{userId}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> updateUser(@Path("userId") String userId, @Body RequestBody body);

    /**
     * Follow and unfollow use the same path and are told apart by POST versus DELETE. A null
     * source drops the query parameter.
     */
    @POST("v1/users/follow/{userId}/")
    Call<ResponseBody> followUser(@Path("userId") String userId, @Query("source") String source);

    @DELETE("v1/users/follow/{userId}/")
    Call<ResponseBody> unfollowUser(@Path("userId") String userId, @Query("source") String source);

    /**
     * A null readTag drops read_tag from the query. The fans and visitors lists take it the same
     * way.
     */
    @GET("v1/users/{userId}/follows/")
    Call<ResponseBody> fetchFollows(@Path("userId") String userId, @Query("read_tag") String readTag);

    @GET("v1/users/{userId}/fans/")
    Call<ResponseBody> fetchFans(@Path("userId") String userId, @Query("read_tag") String readTag);

    @GET("v1/users/{userId}/visitors/")
    Call<ResponseBody> fetchVisitors(@Path("userId") String userId, @Query("read_tag") String readTag);

    /**
     * Carries the feedback JSON body, with no user id in the path.
     */
    @POST("v1/feedback/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> sendFeedback(@Body RequestBody body);
}
