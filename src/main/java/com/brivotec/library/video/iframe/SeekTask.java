/*
 * Calls the page's seekTo script through loadUrl with whole seconds, so 90 becomes
 * javascript:seekTo(90).
 */
package com.brivotec.library.video.iframe;

class SeekTask implements Runnable {
    final YouTubeWebView webView;
    final int position;

    SeekTask(YouTubeWebView webView, int position) {
        this.webView = webView;
        this.position = position;
    }

    @Override
    public void run() {
        webView.loadUrl("javascript:seekTo(" + position + ")");
    }
}
