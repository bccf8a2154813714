/*
 * Calls the page's playVideo script through loadUrl, so it does nothing once the view is
 * destroyed.
 */
package com.brivotec.library.video.iframe;

class PlayVideoTask implements Runnable {
    final YouTubeWebView webView;

    PlayVideoTask(YouTubeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.loadUrl("javascript:playVideo()");
    }
}
