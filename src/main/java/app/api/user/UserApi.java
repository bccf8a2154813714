package app.api.user;

import f.a.i;
import f.a.m;
import f.a.n;
import f.a.q;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * api接口，定义接口参数，生成请求
 */
public interface UserApi {
    /** 创建用户 */
    @m("v1/users/")
    f.b_2<ResponseBody> createUser(@f.a.a_2 RequestBody body);

    /** 更新用户信息 */
    @n("v1/users/{user_id}/")
    f.b_2<ResponseBody> updateUser(@q("user_id") String userId, @f.a.a_2 RequestBody body);

    /**
     * Requests a verification code; the body carries account_type and account_id, built in
     * UserService.requestSmsCode.
     */
    @i("Content-ArticleType: application/json")
    @m("v1/vcode/")
    /** 请求验证码 */
    f.b_2<ResponseBody> requestVerifyCode(@f.a.a_2 RequestBody body);
}
