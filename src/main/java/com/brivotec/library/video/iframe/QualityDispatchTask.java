/*
 * Turns a player quality name into a numeric level and reports it to each listener held by the
 * dispatcher.
 */
package com.brivotec.library.video.iframe;

class QualityDispatchTask implements Runnable {
    final ListenerDispatcher dispatcher;
    final String quality;

    QualityDispatchTask(ListenerDispatcher dispatcher, String quality) {
        this.dispatcher = dispatcher;
        this.quality = quality;
    }

    @Override
    public void run() {
        // Maps the JavaScript quality names to numeric quality levels
        for (PlayerListener listener : dispatcher.listeners) {
            // Levels rise with resolution: small 0, medium 1, large 2, hd720 3, hd1080 4, highres
            // 5, and default gives -1. Matching ignores case, so "HD720" gives 3. Unknown names
            // and null reach no listener.
            if ("small".equalsIgnoreCase(quality)) {
                listener.onQualityChanged(0);
            } else if ("medium".equalsIgnoreCase(quality)) {
                listener.onQualityChanged(1);
            } else if ("large".equalsIgnoreCase(quality)) {
                listener.onQualityChanged(2);
            } else if ("hd720".equalsIgnoreCase(quality)) {
                listener.onQualityChanged(3);
            } else if ("hd1080".equalsIgnoreCase(quality)) {
                listener.onQualityChanged(4);
            } else if ("highres".equalsIgnoreCase(quality)) {
                listener.onQualityChanged(5);
            } else if ("default".equalsIgnoreCase(quality)) {
                listener.onQualityChanged(-1);
            }
        }
    }
}
