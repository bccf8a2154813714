/*
 * Retrofit endpoints for the market ranking screens: a ranked coin list per search type and sort
 * order, a paged list of liked items, and realtime status for exchange pairs sent as one string.
 */
package app.market.rank;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface RankApi {

    @GET("v1/self_likes/")
    Call<ResponseBody> getSelfLikes(@Query("page") int page, @Query("count") int size);

    @GET("v1/coins/rt_status/")
    Call<ResponseBody> getCoinRtStatus(@Query("exchange_pairs") String target);

    @GET("v1/analysis/rank_lists/{search_type}/")
    Call<ResponseBody> getRankLists(@Path("search_type") String search_type,
                                    @Query("sort") int sort);
}
