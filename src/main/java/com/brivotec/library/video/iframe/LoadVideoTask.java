/*
 * Runs the page's loadVideo script on the given web view with a video id and a start time.
 */
package com.brivotec.library.video.iframe;

class LoadVideoTask implements Runnable {
    final YouTubeWebView webView;
    final String videoId;
    final float startSeconds;

    LoadVideoTask(YouTubeWebView webView, String videoId, float startSeconds) {
        this.webView = webView;
        this.videoId = videoId;
        this.startSeconds = startSeconds;
    }

    @Override
    public void run() {
        // Escape the id so it cannot leave the quoted JavaScript string
        String safeVideoId = videoId == null ? null : videoId.replace("\\", "\\\\").replace("'", "\\'");
        // For id "abc" and 12 seconds, the URL is javascript:loadVideo('abc', 12.0), with the
        // float printed by Java's default conversion.
        webView.loadUrl("javascript:loadVideo('" + safeVideoId + "', " + startSeconds + ")");
    }
}
