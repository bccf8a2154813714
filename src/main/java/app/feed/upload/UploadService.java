package app.feed.upload;

import f.a.j;
import f.a.m;
import f.a.o;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Sends one text part named "type" together with one file part.
 */
public interface UploadService {
    @m("v1/file/")
    @j
    f.b_2<ResponseBody> uploadFile(@o("type") RequestBody type, @o MultipartBody.Part file);
}
