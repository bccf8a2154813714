/*
 * Reports a video id, exactly as given, to onVideoIdChanged of each listener held by the
 * dispatcher.
 */
package com.brivotec.library.video.iframe;

class NotifyVideoIdTask implements Runnable {
    final ListenerDispatcher dispatcher;
    final String videoId;

    NotifyVideoIdTask(ListenerDispatcher dispatcher, String videoId) {
        this.dispatcher = dispatcher;
        this.videoId = videoId;
    }

    @Override
    public void run() {
        for (PlayerListener listener : dispatcher.listeners) {
            listener.onVideoIdChanged(videoId);
        }
    }
}
