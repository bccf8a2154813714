/*
 * Supplies the video poster for the web view and falls back on a generated bitmap, so the result
 * is never null.
 */
package com.brivotec.library.video.iframe;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

/**
 * 获取默认视频海报失败或为空时，返回1x1的占位图
 */
class PosterChromeClient extends WebChromeClient {
    final YouTubeWebView webView;

    PosterChromeClient(YouTubeWebView webView) {
        this.webView = webView;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        Bitmap poster = null;
        try {
            poster = super.getDefaultVideoPoster();
        } catch (Exception ignored) {

        }
        // An exception from the platform call is swallowed and handled the same way as a null
        // poster.
        if (poster == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        } else {
            return poster;
        }
    }
}
