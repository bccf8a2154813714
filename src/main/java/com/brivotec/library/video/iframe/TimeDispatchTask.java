/*
 * Parses the current playback time and reports it in seconds to each listener held by the
 * dispatcher.
 */
package com.brivotec.library.video.iframe;

class TimeDispatchTask implements Runnable {
    final ListenerDispatcher dispatcher;
    final String time;
    
    TimeDispatchTask(ListenerDispatcher dispatcher, String time) {
        this.dispatcher = dispatcher;
        this.time = time;
    }
    
    @Override
    public void run() {
        try {
            // For example, "12.75" gives 12.75. An empty or non-numeric string is logged, and no
            // listener is called.
            double parsedTime = Double.parseDouble(time);
            for (PlayerListener listener : dispatcher.listeners) {
                listener.onTimeChanged(parsedTime);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
