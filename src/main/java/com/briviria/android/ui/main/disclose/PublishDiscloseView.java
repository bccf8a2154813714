/*
 * Callbacks the presenter and its listeners use to report picker results, upload results and
 * publish results back to the publish screen.
 */
package com.briviria.android.ui.main.disclose;

import app.model.Post;
import app.mvp.ApiResult;
import com.yanzhenjie.album.AlbumFile;

import java.util.List;

public interface PublishDiscloseView extends ApiResult {
    void onUploadFailed();
    void onPublishSuccess(Post data);
    void onImagesSelected(List<AlbumFile> result);
    void onUploadComplete(List<String> pictureUrls);
}
