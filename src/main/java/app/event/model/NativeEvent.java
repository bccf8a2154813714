/*
 * Event carrying the emitting Post, an event name and optional React Native parameters. Fields not
 * set by the chosen constructor keep their defaults: params is null, canCoalesce is true and
 * source is FROM_NATIVE. Only the third constructor sets the source, so FROM_RN is passed there or
 * assigned afterwards.
 */
package app.event.model;

import app.model.Post;

import com.facebook.react.bridge.ReadableMap;

public class NativeEvent {
    public Post emitter;
    public String eventName;
    public ReadableMap params;
    public boolean canCoalesce = true;

    public EventSource source = EventSource.FROM_NATIVE;

    public NativeEvent(Post emitter, String eventName) {
        this.emitter = emitter;
        this.eventName = eventName;
    }

    public NativeEvent(Post emitter, String eventName, ReadableMap params) {
        this.emitter = emitter;
        this.eventName = eventName;
        this.params = params;
    }

    public NativeEvent(Post emitter, String eventName, EventSource source) {
        this.emitter = emitter;
        this.eventName = eventName;
        this.source = source;
    }

    public enum EventSource {
        FROM_RN,
        FROM_NATIVE
    }

}
