package app.push.token.binding;

import f.a.i;
import f.a.m;
import f.a.q;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BindingApi {
    /**
     * {type} is filled from the type argument, and the body is sent as JSON.
     */
    @m("v1/users/mine/binding/{type}/")
    @i("Content-Type: application/json")
    f.b_2<ResponseBody> bindPushToken(@q("type") String type, @f.a.a_2 RequestBody body);
}
