/*
 * Declares the Retrofit endpoints for coin history, coin details, related coins and adding or
 * removing a like, each returning the raw response body for a request handler to parse.
 */
package app.coin.history;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface CoinService {
    /**
     * f_ts and t_ts carry the window bounds in seconds, as CoinHistoryLoader computes them, and
     * period carries the candle interval.
     */
    @GET("v1/coins/{exchange}/{fcoin}/{tcoin}/history/")
    Call<ResponseBody> fetchHistory(@Path("exchange") String exchangeId,
                                  @Path("fcoin") String fcoin,
                                  @Path("tcoin") String tcoin,
                                  @Query("f_ts") long from,
                                  @Query("t_ts") long to,
                                  @Query("period") String interval);

    @GET("v1/coins/{exchange}/{fcoin}/{tcoin}/")
    Call<ResponseBody> fetchCoin(@Path("exchange") String exchangeId,
                               @Path("fcoin") String fcoin,
                               @Path("tcoin") String tcoin);

    @GET("v1/coins/all/{fcoin}/related/")
    Call<ResponseBody> fetchRelatedCoins(@Path("fcoin") String targetId);

    /**
     * PUT adds the like and DELETE removes it on the same path, so the two calls differ only in
     * HTTP method.
     */
    @PUT("v1/self_like/{exchange}/{fcoin}/{tcoin}/")
    Call<ResponseBody> putSelfLike(@Path("exchange") String exchangeId,
                                  @Path("fcoin") String fcoin,
                                  @Path("tcoin") String tcoin);

    @DELETE("v1/self_like/{exchange}/{fcoin}/{tcoin}/")
    Call<ResponseBody> deleteSelfLike(@Path("exchange") String exchangeId,
                                     @Path("fcoin") String fcoin,
                                     @Path("tcoin") String tcoin);
}
