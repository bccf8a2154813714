package app.api.alert;

import f.a.e_2;
import f.a.m;
import f.a.q;
import f.a.r;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * api接口，定义接口参数，生成请求
 */
public interface AlertApi {
    /** 类型相关的货币列表 */
    @e_2("v1/alert/coins/list/")
    f.b_2<ResponseBody> listCoins(@r("alert_type") String alertType);

    /** 货币搜索 */
    @e_2("v1/alert/coins/search/")
    f.b_2<ResponseBody> searchCoins(@r("key_word") String keyword, @r("alert_type") String alertType, @r("page") int page, @r("count") int count);

    /** 报警状态 */
    @e_2("v1/alert/coin/status/")
    f.b_2<ResponseBody> getCoinStatus(@r("exchange") String exchange, @r("fcoin") String fromCoin, @r("tcoin") String toCoin);

    /** 订阅或取消订阅 */
    @m("v1/alert/coin/{path}/")
    f.b_2<ResponseBody> updateSubscription(@q("path") String path, @f.a.a_2 RequestBody body);
}
