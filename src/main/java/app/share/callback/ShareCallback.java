/*
 * Callback contract that reports the result of a share attempt to the caller, keyed by platform
 * name.
 */
package app.share.callback;

public interface ShareCallback {

    /**
     * 分享成功
     */
    void onSuccess(String platformName);

    /**
     * 分享失败
     */
    void onFailure(String platformName, int errorCode, String msg);
}
