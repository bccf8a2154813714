/*
 * Calls the page's pauseVideo script through loadUrl, so it does nothing once the view is
 * destroyed.
 */
package com.brivotec.library.video.iframe;

class PauseVideoTask implements Runnable {
    final YouTubeWebView webView;

    PauseVideoTask(YouTubeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.loadUrl("javascript:pauseVideo()");
    }
}
