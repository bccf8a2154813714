/*
 * Reports a volume already held as a float to onVolumeChanged of each listener held by the
 * dispatcher, with no parsing or range check.
 */
package com.brivotec.library.video.iframe;

class VolumeDispatchTask implements Runnable {
    final ListenerDispatcher dispatcher;
    final float volume;

    VolumeDispatchTask(ListenerDispatcher dispatcher, float volume) {
        this.dispatcher = dispatcher;
        this.volume = volume;
    }

    @Override
    public void run() {
        for (PlayerListener listener : dispatcher.listeners) {
            listener.onVolumeChanged(volume);
        }
    }
}
