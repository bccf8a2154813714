/*
 * Declares the feed service endpoints for Retrofit, and every call returns the raw ResponseBody,
 * which FeedManager hands to a request handler for parsing. The feeds_source path segment selects
 * the collection, which FeedTableResolver sets to "feeds" or "discloses". read_tag carries the id
 * of the post to page from. Retrofit drops a @Query whose value is null, so a null read_tag or
 * category requests the first page without that parameter.
 */
package app.feed.store;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface FeedApi {

    /**
     * Lists feeds, optionally filtered by user and category. FeedManager.requestFeeds always asks
     * for a count of 10.
     */
    @GET("v1/feeds/")
    @Headers("Content-ArticleType: application/json")
    Call<ResponseBody> getFeeds(@Query("user_id") String user_id,
                                @Query("category") String category,
                                @Query("read_tag") String read_tag,
                                @Query("count") int count);


    /**
     * Works like getFeeds but without a user filter, and its PostPage result is handled by
     * FeedItemHandler.
     */
    @GET("v1/feeds_new/")
    @Headers("Content-ArticleType: application/json")
    Call<ResponseBody> getNewFeeds(@Query("category") String category,
                                   @Query("read_tag") String read_tag,
                                   @Query("count") int count);

    @GET("v1/{feeds_source}/{feed_id}/")
    @Headers("Content-ArticleType: application/json")
    Call<ResponseBody> getFeedDetail(@Path("feeds_source") String feeds_source,
                                     @Path("feed_id") String feed_id);

    /**
     * like, dislike and unlike all take the same pair of collection segment and post id.
     */
    @POST("v1/{feeds_source}/{feed_id}/likes/")
    Call<ResponseBody> likeFeed(@Path("feeds_source") String feeds_source,
                                @Path("feed_id") String feed_id);

    @POST("v1/{feeds_source}/{feed_id}/dislikes/")
    Call<ResponseBody> dislikeFeed(@Path("feeds_source") String feeds_source,
                                   @Path("feed_id") String feed_id);


    /**
     * Removing a like is a DELETE on the same likes path that likeFeed posts to.
     */
    @DELETE("v1/{feeds_source}/{feed_id}/likes/")
    Call<ResponseBody> unlikeFeed(@Path("feeds_source") String feeds_source,
                                  @Path("feed_id") String feed_id);

    @DELETE("v1/{feeds_source}/{feed_id}/")
    Call<ResponseBody> deleteFeed(@Path("feeds_source") String feeds_source,
                                  @Path("feed_id") String feed_id);

    /**
     * The body is the JSON with title, user_name and images that FeedManager.discloseFeed builds.
     */
    @POST("v1/discloses/")
    Call<ResponseBody> discloseFeed(@Body RequestBody raw);

    /**
     * The body holds a reasons array and a content text, built in FeedManager.reportFeed.
     */
    @POST("v1/{feeds_source}/{feed_id}/reports/")
    Call<ResponseBody> reportFeed(@Path("feeds_source") String feeds_source,
                                  @Path("feed_id") String feed_id,
                                  @Body RequestBody raw);

    /**
     * Lists one user's disclosures; FeedManager.fetchFeedsAfter asks for ten per page.
     */
    @GET("v1/discloses/")
    Call<ResponseBody> getDisclosures(@Query("user_id") String user_id,
                                      @Query("read_tag") String read_tag,
                                      @Query("count") int count);
}
