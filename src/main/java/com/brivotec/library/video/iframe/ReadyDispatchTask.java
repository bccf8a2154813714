package com.brivotec.library.video.iframe;

class ReadyDispatchTask implements Runnable {
    final ListenerDispatcher dispatcher;
    
    ReadyDispatchTask(ListenerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
    
    @Override
    public void run() {
        // Tells every listener that the page's player API is ready.
        for (PlayerListener listener : dispatcher.listeners) {
            listener.onApiReady();
        }
    }
}
