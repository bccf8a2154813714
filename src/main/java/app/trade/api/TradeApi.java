package app.trade.api;

import f.a.e_2;
import f.a.m;
import f.a.n;
import f.a.r;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The trade_account calls share one path and pick the account by account_id. Create is the
 * exception: it carries only a body.
 */
public interface TradeApi {
    @e_2("v1/livetrade/trading/")
    f.b_2<ResponseBody> listTrades(
            @r("page") int page,
            @r("count") int count);

    @e_2("v1/livetrade/portfolio/")
    f.b_2<ResponseBody> getPortfolio(
            @r("user_id") String userId);

    /**
     * The page and count query values follow the same paging scheme as listTrades.
     */
    @e_2("v1/livetrade/trade_account/history/")
    f.b_2<ResponseBody> listTradeHistory(
            @r("account_id") String accountId,
            @r("page") int page,
            @r("count") int count);

    @n("v1/livetrade/trade_account/")
    f.b_2<ResponseBody> updateTradeAccount(
            @r("account_id") String accountId,
            @f.a.a_2 RequestBody body);

    @m("v1/livetrade/trade_account/")
    f.b_2<ResponseBody> createTradeAccount(
            @f.a.a_2 RequestBody body);

    @f.a.b_2("v1/livetrade/trade_account/")
    f.b_2<ResponseBody> deleteTradeAccount(
            @r("account_id") String accountId);
}
