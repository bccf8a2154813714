package com.brivotec.library.video.iframe;

class ReadyDispatchTask implements Runnable {
    final ListenerDispatcher dispatcher;
    
    ReadyDispatchTask(ListenerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
    
    @Override
    public void run() {
        // Tells every listener that the page (its frame) has loaded and its player API is ready.
        for (PlayerListener listener : dispatcher.listeners) {
            listener.onFrameReady();
            listener.onApiReady();
        }
    }
}
