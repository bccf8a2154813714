/*
 * Retrofit endpoint that fetches v1/feeds/categories/ for an app_lang value and returns the raw
 * ResponseBody without parsing it.
 */
package app.feed.category;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface CategoryApi {

    @GET("v1/feeds/categories/")
    Call<ResponseBody> getCategories(@Query("app_lang") String lang);
}
