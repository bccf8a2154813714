/*
 * Passes the playback rate to each listener held by the dispatcher as the raw string, such as
 * "1.25", without parsing it.
 */
package com.brivotec.library.video.iframe;

class PlaybackRateDispatchTask implements Runnable {
    final ListenerDispatcher dispatcher;
    final String rate;

    PlaybackRateDispatchTask(ListenerDispatcher dispatcher, String rate) {
        this.dispatcher = dispatcher;
        this.rate = rate;
    }

    @Override
    public void run() {
        for (PlayerListener listener : dispatcher.listeners) {
            listener.onPlaybackRateChanged(rate);
        }
    }
}
