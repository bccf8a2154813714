/*
 * Declares the Retrofit endpoints for live trading: a paged trade list, a user's portfolio, paged
 * history of one trade account, and create, update and delete of a trade account. Each returns the
 * raw ResponseBody, so parsing is left to the callback the caller enqueues.
 */
package app.trade.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface TradeApi {
    @GET("v1/livetrade/trading/")
    Call<ResponseBody> listTrades(
            @Query("page") int page,
            @Query("count") int count);

    @GET("v1/livetrade/portfolio/")
    Call<ResponseBody> getPortfolio(
            @Query("user_id") String userId);

    @GET("v1/livetrade/trade_account/history/")
    Call<ResponseBody> listTradeHistory(
            @Query("account_id") String accountId,
            @Query("page") int page,
            @Query("count") int count);

    /**
     * Update and delete pick the account through the account_id query parameter, while create
     * sends everything in the body; all three share one path.
     */
    @PUT("v1/livetrade/trade_account/")
    Call<ResponseBody> updateTradeAccount(
            @Query("account_id") String accountId,
            @Body RequestBody body);

    @POST("v1/livetrade/trade_account/")
    Call<ResponseBody> createTradeAccount(
            @Body RequestBody body);

    @DELETE("v1/livetrade/trade_account/")
    Call<ResponseBody> deleteTradeAccount(
            @Query("account_id") String accountId);
}
