package app.api.version;

import f.a.e_2;

import okhttp3.ResponseBody;

/**
 * api接口，定义接口参数，生成请求
 */
public interface VersionApi {
    /** 获取最新版本 */
    @e_2("v1/version_update/")
    f.b_2<ResponseBody> getVersionUpdate();
}
