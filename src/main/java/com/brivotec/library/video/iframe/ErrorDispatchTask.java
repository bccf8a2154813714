/*
 * Translates a player error code string into a numeric error and reports it to each listener held
 * by the dispatcher.
 */
package com.brivotec.library.video.iframe;

class ErrorDispatchTask implements Runnable {
    final ListenerDispatcher dispatcher;
    final String errorCode;
    
    ErrorDispatchTask(ListenerDispatcher dispatcher, String errorCode) {
        this.dispatcher = dispatcher;
        this.errorCode = errorCode;
    }
    
    @Override
    public void run() {
        // Maps the JavaScript player error codes to numeric errors
        for (PlayerListener listener : dispatcher.listeners) {
            // For example, "101" and "150" both give onError(3). Any code not listed here, or
            // null, reaches no listener at all.
            if ("2".equalsIgnoreCase(errorCode)) {
                listener.onError(0);
            } else if ("5".equalsIgnoreCase(errorCode)) {
                listener.onError(1);
            } else if ("100".equalsIgnoreCase(errorCode)) {
                listener.onError(2);
            } else if ("101".equalsIgnoreCase(errorCode)) {
                listener.onError(3);
            } else if ("150".equalsIgnoreCase(errorCode)) {
                listener.onError(3);
            }
        }
    }
}
