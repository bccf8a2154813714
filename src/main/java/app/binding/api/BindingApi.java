package app.binding.api;

import f.a.m;
import f.a.q;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Both calls share one path, so a binding is named by the user and the account name.
 */
public interface BindingApi {
    @m("v1/users_q/{user_id}/binding/{account_name}/")
    f.b_2<ResponseBody> updateBinding(
            @q("user_id") String userId,
            @q("account_name") String account,
            @f.a.a_2 RequestBody body);

    @f.a.b_2("v1/users_q/{user_id}/binding/{account_name}/")
    f.b_2<ResponseBody> deleteBinding(
            @q("user_id") String userId,
            @q("account_name") String account);
}
