/*
 * Calls the page's setVolume script. The float is printed in Java's form, so 50 becomes
 * setVolume(50.0).
 */
package com.brivotec.library.video.iframe;

class SetVolumeTask implements Runnable {
    final YouTubeWebView webView;
    final float volume;

    SetVolumeTask(YouTubeWebView webView, float volume) {
        this.webView = webView;
        this.volume = volume;
    }

    @Override
    public void run() {
        webView.loadUrl("javascript:setVolume(" + volume + ")");
    }
}
