package com.briviria.android.ui.main.disclose;

import app.model.Post;
import app.mvp.ApiResult;
import com.yanzhenjie.album.e_2;

import java.util.List;

/**
 * Callbacks from the presenter to the compose screen, covering picking, upload and publish.
 */
public interface PublishDiscloseView extends ApiResult {
    void onUploadFailed();
    void onPublishSuccess(Post data);
    void onImagesSelected(List<e_2> result);
    void onUploadComplete(List<String> pictureUrls);
}
