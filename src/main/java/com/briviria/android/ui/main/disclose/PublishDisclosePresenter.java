/*
 * Drives the publish screen's background work against a view held through BasePresenter.
 * compressImages opens the album picker with a limit of nine, and the result comes back through
 * ImagesSelectedCallback. uploadImages sends every path through one shared counting callback,
 * which tells the view when all uploads have finished. publishDisclose sends the text and picture
 * URLs to the feed, with PublishResultCallback handling the reply.
 */
package com.briviria.android.ui.main.disclose;

import android.text.TextUtils;

import album.AlbumHelper;
import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.mvp.BasePresenter;
import app.feed.store.FeedManager;
import app.feed.upload.ImageUploader;
import com.yanzhenjie.album.AlbumFile;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PublishDisclosePresenter extends BasePresenter<PublishDiscloseView> {
    private ImageUploader uploader = new ImageUploader();

    public void compressImages(ArrayList<AlbumFile> selectedImages) {
        AlbumHelper.pickMultipleImages(getContext(), 9, selectedImages, new ImagesSelectedCallback(this));
    }

    public void uploadImages(List<String> urls) {
        // A single callback instance gets every upload's result, so its count and list gather
        // results across all of them.
        ImageUploadCallback uploadCallback = new ImageUploadCallback(urls.size(), mViewRef);

        for (String url : urls) {
            uploader.uploadImage(url, "image", uploadCallback);
        }
    }

    public void publishDisclose(String content, List<String> pictures) {
        FeedManager feedManager = new FeedManager(null, null);
        feedManager.discloseFeed(content, pictures, new PublishResultCallback(this));
    }

    static class ImageUploadCallback implements ResultListener<String> {
        private int total;
        private List<String> uploadedUrls = new ArrayList<>();
        private WeakReference<PublishDiscloseView> viewRef;

        public ImageUploadCallback(int total, WeakReference<PublishDiscloseView> viewRef) {
            this.total = total;
            this.viewRef = viewRef;
        }

        @Override
        public synchronized void onComplete(RequestError error, String data) {
            // An upload that returned no URL fails like an error.
            if ((error != null || TextUtils.isEmpty(data)) && viewRef != null && viewRef.get() != null) {
                viewRef.get().onUploadFailed();
                return;
            }

            if (!TextUtils.isEmpty(data)) {
                uploadedUrls.add(data);
            }

            // The URLs are kept in the order uploads finished, not the order of the grid. For
            // example, with three uploads, the view is notified only on the third success.
            if (uploadedUrls.size() == total &&
                    viewRef != null && viewRef.get() != null) {
                viewRef.get().onUploadComplete(uploadedUrls);
            }
        }
    }

}
