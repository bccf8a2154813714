/*
 * Compresses one image with Luban on a pool thread, then posts it together with a form value as a
 * multipart upload and reports the parsed result through StringRequest. A compression failure is
 * posted to the main thread as an error through UploadErrorRunnable, and in that case the upload
 * is skipped.
 */
package app.feed.upload;

import android.os.Handler;
import android.os.Looper;

import app.feed.request.StringRequest;
import app.http.callback.ResultListener;

import com.brivotec.utils.app.AppContextHolder;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import top.zibin.luban.Luban;

class UploadRunnable implements Runnable {
    final ImageUploader uploader;
    final String formValue;
    final String imagePath;
    final ResultListener callback;

    UploadRunnable(ImageUploader uploader, String formValue,
                   String imagePath, ResultListener callback) {
        this.uploader = uploader;
        this.formValue = formValue;
        this.imagePath = imagePath;
        this.callback = callback;
    }

    @Override
    public void run() {
        final MediaType textMediaType = MediaType.parse("multipart/form-data");
        // The form value is sent as the type part of the multipart request.
        RequestBody textBody = RequestBody.create(textMediaType, formValue);
        // compress image
        File compressedImg = null;
        try {
            Luban.Builder builder = Luban.with(AppContextHolder.getContext());
            builder.load(imagePath);
            // Luban leaves images under 150 KB uncompressed.
            builder.ignoreBy(150);
            List<File> imgList = builder.get();
            // Only one path was loaded, so the first file is the compressed image.
            compressedImg = imgList.get(0);
        } catch (IOException ex) {
            ex.printStackTrace();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The error is posted to the main looper, so the listener is called on the main
            // thread.
            mainHandler.post(new UploadErrorRunnable(this));
        }

        // After a compression error the method stops here; the error has already been reported.
        if (compressedImg == null) {
            return;
        }
        // build body
        final MediaType mediaType = MediaType.parse("image/*");
        RequestBody requestBody = RequestBody.create(mediaType, compressedImg);
        // The image goes in the file part, under the compressed file's name.
        MultipartBody.Part imgPart = MultipartBody.Part
                .createFormData("file", compressedImg.getName(), requestBody);
        UploadService uploadService = uploader.getApi();
        Call<ResponseBody> call = uploadService.uploadFile(textBody,
                imgPart);
        call.enqueue(new StringRequest(callback));
    }
}
