package app.user.lang;

import f.a.m;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The body is a JSON object holding the previous and current values.
 */
public interface LangService {
    @m("v1/user/lang/")
    f.b_2<ResponseBody> updateLanguage(@f.a.a_2 RequestBody requestBody);
}
