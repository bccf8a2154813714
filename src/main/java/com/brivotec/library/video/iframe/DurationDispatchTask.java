/*
 * Parses a duration string and passes it, as float seconds, to each listener held by the given
 * dispatcher.
 */
package com.brivotec.library.video.iframe;

import android.text.TextUtils;

class DurationDispatchTask implements Runnable {
    final ListenerDispatcher dispatcher;
    final String value;

    DurationDispatchTask(ListenerDispatcher dispatcher, String value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            // Null or empty becomes "0", so "" gives 0.0. Unparseable text such as "abc" is
            // logged, and no listener is told.
            float duration = Float.parseFloat(TextUtils.isEmpty(value) ? "0" : value);
            for (PlayerListener listener : dispatcher.listeners) {
                listener.onDurationChanged(duration);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
