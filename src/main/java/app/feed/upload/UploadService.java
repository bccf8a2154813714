/*
 * Declares the multipart POST that uploads one file together with a type text part.
 */
package app.feed.upload;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface UploadService {
    @POST("v1/file/")
    @Multipart
    Call<ResponseBody> uploadFile(@Part("type") RequestBody type, @Part MultipartBody.Part file);
}
