/*
 * Turns a player state name into a numeric state and reports it through onStateChange to each
 * listener held by the dispatcher.
 */
package com.brivotec.library.video.iframe;

class StateDispatchTask implements Runnable {
    final ListenerDispatcher dispatcher;
    final String state;

    StateDispatchTask(ListenerDispatcher dispatcher, String state) {
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public void run() {
        // Maps the JavaScript player state names to numeric player states
        for (PlayerListener listener : dispatcher.listeners) {
            // Names match ignoring case: UNSTARTED 0, BUFFERING 1, PLAYING 3, PAUSED 4, ENDED 8,
            // CUED -2. For example, "playing" gives 3, while an unknown name or null calls no
            // listener.
            if ("UNSTARTED".equalsIgnoreCase(state)) {
                listener.onStateChange(0);
            } else if ("ENDED".equalsIgnoreCase(state)) {
                listener.onStateChange(8);
            } else if ("PLAYING".equalsIgnoreCase(state)) {
                listener.onStateChange(3);
            } else if ("PAUSED".equalsIgnoreCase(state)) {
                listener.onStateChange(4);
            } else if ("BUFFERING".equalsIgnoreCase(state)) {
                listener.onStateChange(1);
            } else if ("CUED".equalsIgnoreCase(state)) {
                listener.onStateChange(-2);
            }
        }
    }
}
