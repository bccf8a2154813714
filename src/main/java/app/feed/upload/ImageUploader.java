/*
 * Starts an image upload on a background pool shared by every ImageUploader, so compression and
 * request setup in UploadRunnable run off the caller's thread.
 */
package app.feed.upload;

import app.http.callback.ResultListener;
import app.net.RestApiBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageUploader extends RestApiBase<UploadService> {
    private static ExecutorService executor = Executors.newCachedThreadPool();

    public void uploadImage(String imagePath, String formValue, ResultListener<String> callback) {
        executor.execute(new UploadRunnable(this, formValue, imagePath, callback));
    }
}
