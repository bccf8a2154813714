package app.api.share;

import f.a.e_2;
import f.a.q;

import okhttp3.ResponseBody;

/**
 * api接口，定义接口参数，生成请求
 */
public interface ShareApi {
    /** 统计分享次数 */
    @e_2("v1/feeds/{feed_id}/statistics/inc/share_count/")
    f.b_2<ResponseBody> incrementShareCount(@q("feed_id") String feedId);
}
