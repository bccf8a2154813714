/*
 * Declares the Retrofit discussion endpoints for listing, posting, replying, deleting, liking and
 * unliking. Each returns the raw ResponseBody, so parsing is left to whatever callback the caller
 * enqueues.
 */
package app.discuss.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DiscussApi {

	/**
	 * Retrofit omits a null read_tag from the query, which DiscussRepo relies on for an untagged
	 * request.
	 */
	@GET("v1/coins/{coin_type}/discussions/")
	Call<ResponseBody> getCoinDiscussions(@Path("coin_type") String coinType, @Query("read_tag") String readTag, @Query("count") int count);

	@DELETE("v1/discussions/{discuss_id}/")
	Call<ResponseBody> deleteDiscussion(@Path("discuss_id") String discussId);

	@POST("v1/coins/{coin_type}/discussions/")
	Call<ResponseBody> postCoinDiscussion(@Path("coin_type") String coinType, @Body RequestBody body);

	@POST("v1/discussions/{discuss_id}/replies/")
	Call<ResponseBody> postReply(@Path("discuss_id") String discussId, @Body RequestBody body);

	/**
	 * Like and unlike share one path: POST adds the like and DELETE removes it, and neither sends
	 * a body.
	 */
	@POST("v1/discussions/{discuss_id}/likes/")
	Call<ResponseBody> likeDiscussion(@Path("discuss_id") String discussId);

	@DELETE("v1/discussions/{discuss_id}/likes/")
	Call<ResponseBody> unlikeDiscussion(@Path("discuss_id") String discussId);
}
