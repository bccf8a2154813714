package app.dashboard.vip;

import f.a.e_2;
import f.a.r;

import okhttp3.ResponseBody;

public interface VipViewpointApi {

    /**
     * Day count, read tag and timezone ID are sent as query parameters named day, read_tag and
     * timezone.
     */
    @e_2("v1/analysis/vip_viewpoints/")
    f.b_2<ResponseBody> getVipViewpoints(@r("day") int dayNum, @r("read_tag") String tag, @r("timezone") String id);
}
