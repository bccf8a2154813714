/*
 * Calls the page's stopVideo script. YouTubeWebView.destroy runs it directly, before the destroyed
 * flag is set.
 */
package com.brivotec.library.video.iframe;

class StopVideoTask implements Runnable {
    final YouTubeWebView webView;

    StopVideoTask(YouTubeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.loadUrl("javascript:stopVideo()");
    }
}
