package app.coin.history;

import f.a.n;
import f.a.q;
import f.a.r;

import okhttp3.ResponseBody;

/**
 * Path segments are exchange, from-coin and to-coin.
 */
public interface CoinService {
    /**
     * f_ts and t_ts are Unix seconds, as CoinHistoryLoader passes them.
     */
    @f.a.e_2("v1/coins/{exchange}/{fcoin}/{tcoin}/history/")
    f.b_2<ResponseBody> fetchHistory(@q("exchange") String exchangeId,
                                  @q("fcoin") String fcoin,
                                  @q("tcoin") String tcoin,
                                  @r("f_ts") long from,
                                  @r("t_ts") long to,
                                  @r("period") String interval);

    @f.a.e_2("v1/coins/{exchange}/{fcoin}/{tcoin}/")
    f.b_2<ResponseBody> fetchCoin(@q("exchange") String exchangeId,
                               @q("fcoin") String fcoin,
                               @q("tcoin") String tcoin);

    @f.a.e_2("v1/coins/all/{fcoin}/related/")
    f.b_2<ResponseBody> fetchRelatedCoins(@q("fcoin") String targetId);

    /**
     * The add and remove calls share one path and differ only by annotation.
     */
    @n("v1/self_like/{exchange}/{fcoin}/{tcoin}/")
    f.b_2<ResponseBody> putSelfLike(@q("exchange") String exchangeId,
                                  @q("fcoin") String fcoin,
                                  @q("tcoin") String tcoin);

    @f.a.b_2("v1/self_like/{exchange}/{fcoin}/{tcoin}/")
    f.b_2<ResponseBody> deleteSelfLike(@q("exchange") String exchangeId,
                                     @q("fcoin") String fcoin,
                                     @q("tcoin") String tcoin);
}
