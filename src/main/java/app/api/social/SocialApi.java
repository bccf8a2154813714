package app.api.social;

import f.a.e_2;

import okhttp3.ResponseBody;

/**
 * api接口，定义接口参数，生成请求
 */
public interface SocialApi {
    /** 获得社交列表 */
    @e_2("v1/social_app/")
    f.b_2<ResponseBody> getSocialApps();
}
