/*
 * Retrofit endpoints for comments on any kind of feed. source_type is filled into every path, so
 * one interface serves each content kind, and feed_id or comment_id picks the target. Comment
 * lists are paged by a read_tag anchor rather than by page number, and likes are added by POST and
 * removed by DELETE on the same path.
 */
package app.comment.feed;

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

public interface CommentApi {

    @DELETE("v1/{source_type}/comments/{comment_id}/likes/")
    Call<ResponseBody> unlikeComment(@Path("source_type") String sourceType, @Path("comment_id") String commentId);

    /**
     * When read_tag is null, Retrofit leaves the parameter out;
     * CommentPresenter.loadLatestComments uses this to ask for the newest page.
     */
    @GET("v1/{source_type}/{feed_id}/comments/")
    @Headers({"Content-ArticleType: application/json"})
    Call<ResponseBody> getComments(@Path("source_type") String sourceType, @Path("feed_id") String id, @Query("read_tag") String anchor, @Query("count") int count);

    @Headers({"Content-ArticleType: application/json"})
    @POST("v1/{source_type}/{feed_id}/comments/")
    Call<ResponseBody> postComment(@Path("source_type") String sourceType, @Path("feed_id") String id, @Body RequestBody content);

    @POST("v1/{source_type}/comments/{comment_id}/likes/")
    Call<ResponseBody> likeComment(@Path("source_type") String sourceType, @Path("comment_id") String commentId);

    @DELETE("v1/{source_type}/comments/{comment_id}/")
    Call<ResponseBody> deleteComment(@Path("source_type") String sourceType, @Path("comment_id") String commentId);
}
