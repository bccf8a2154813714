/*
 * Declares the coin search endpoint, taking a keyword, a page index and a page size, and returning
 * the raw body.
 */
package app.search.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {

	@GET("v1/coins/search/")
	Call<ResponseBody> searchCoins(@Query("key_word") String keyword, @Query("page") int page, @Query("count") int count);
}
