/*
 * Builds public share links for a feed and tells the server that a share happened, without
 * reporting the outcome to any caller.
 */
package app.api.share;

import app.feed.request.BooleanRequest;
import app.http.callback.BooleanResultCallback;
import app.net.RestApiBase;
import app.params.LanguageUtil;

/**
 * 分享相关的api请求，使用ShareApi
 */
public class ShareService extends RestApiBase<ShareApi> {
    public String buildShareUrl(String feedId) {
        // The current app language is appended as the lang query value. The feedId is concatenated
        // without URL encoding.
        return "https://app.example/v1/feeds/share/" + feedId + "/?lang=" + LanguageUtil.getAppLanguage();
    }

    public void reportShare(String feedId) {
        // A fresh BooleanResultCallback is used and no listener comes from the caller, so nothing
        // outside learns the result.
        BooleanRequest request = new BooleanRequest(new BooleanResultCallback());
        ((ShareApi) getApi()).incrementShareCount(feedId).enqueue(request);
    }
}
