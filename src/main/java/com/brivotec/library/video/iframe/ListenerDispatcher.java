/*
 * Lets a YouTube player page running in a WebView report its events to native listeners on the
 * main thread. Each JavaScript call arrives on a WebView thread and posts one dispatch task to the
 * handler, passing this object so the task can read the shared listener set. Values are passed on
 * as raw strings, except the volume, which is parsed here.
 */
package com.brivotec.library.video.iframe;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import java.util.Set;

/**
 * The "YouTubePlayerBridge" JavaScript interface of YouTubeWebView. The player page calls these
 * methods on a WebView thread; each posts a dispatch task to the main-thread handler, which then
 * calls every listener of the shared set.
 */
class ListenerDispatcher {
    /**
     * The set is shared with its owner, and the posted tasks read it on the handler's thread.
     */
    final Set<PlayerListener> listeners;
    private final Handler handler;

    ListenerDispatcher(Set<PlayerListener> listeners, Handler handler) {
        this.listeners = listeners;
        this.handler = handler;
    }

    @JavascriptInterface
    public void sendReady() {
        handler.post(new ReadyDispatchTask(this));
    }

    @JavascriptInterface
    public void sendStateChange(String state) {
        handler.post(new StateDispatchTask(this, state));
    }

    @JavascriptInterface
    public void sendPlaybackQualityChange(String quality) {
        handler.post(new QualityDispatchTask(this, quality));
    }

    @JavascriptInterface
    public void sendPlaybackRateChange(String rate) {
        handler.post(new PlaybackRateDispatchTask(this, rate));
    }

    @JavascriptInterface
    public void sendError(String errorCode) {
        handler.post(new ErrorDispatchTask(this, errorCode));
    }

    @JavascriptInterface
    public void sendVideoCurrentTime(String seconds) {
        handler.post(new TimeDispatchTask(this, seconds));
    }

    @JavascriptInterface
    public void sendVideoDuration(String seconds) {
        handler.post(new DurationDispatchTask(this, seconds));
    }

    @JavascriptInterface
    public void sendVideoId(String videoId) {
        handler.post(new NotifyVideoIdTask(this, videoId));
    }

    @JavascriptInterface
    public void sendVideoMetadata(String metadata) {
        handler.post(new MetadataDispatchTask(this, metadata));
    }

    @JavascriptInterface
    public void sendVolumeChange(String volume) {
        try {
            // The volume is parsed on the WebView thread, so a non-numeric value prints a stack
            // trace and posts no task at all.
            handler.post(new VolumeDispatchTask(this, Float.parseFloat(volume)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
