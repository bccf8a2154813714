/*
 * Declares the POST that sends the user's language change as a request body.
 */
package app.user.lang;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface LangService {
    @POST("v1/user/lang/")
    Call<ResponseBody> updateLanguage(@Body RequestBody requestBody);
}
