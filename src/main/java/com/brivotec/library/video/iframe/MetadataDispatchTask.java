/*
 * Passes the player's metadata string, unparsed, to onMetadataChanged of each listener held by the
 * dispatcher.
 */
package com.brivotec.library.video.iframe;

class MetadataDispatchTask implements Runnable {
    final ListenerDispatcher dispatcher;
    final String metadata;
    
    MetadataDispatchTask(ListenerDispatcher dispatcher, String metadata) {
        this.dispatcher = dispatcher;
        this.metadata = metadata;
    }
    
    @Override
    public void run() {
        for (PlayerListener listener : dispatcher.listeners) {
            listener.onMetadataChanged(metadata);
        }
    }
}
