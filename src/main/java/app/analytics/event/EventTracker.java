/*
 * Process-wide singleton that passes each event on to a replaceable EventLogger. If no logger was
 * set before the first event, it installs LogEventLogger and keeps it. The one-argument overload
 * sends Bundle.EMPTY, so receivers never get a null bundle from it.
 */
package app.analytics.event;

import android.os.Bundle;

public class EventTracker implements EventLogger {
    private static EventTracker instance;
    private EventLogger logger;

    private EventTracker() {

    }

    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }

        return instance;
    }

    /**
     * Returns this so the call can be chained off getInstance(); it may be called at any time, and
     * later events go to the new logger.
     */
    public EventTracker setLogger(EventLogger logger) {
        this.logger = logger;
        return this;
    }

    public void logEvent(String eventName) {
        logEvent(eventName, Bundle.EMPTY);
    }

    @Override
    public void logEvent(String eventName, Bundle params) {
        // The fallback is created lazily and stored, so a logger set afterwards through setLogger
        // still replaces it.
        if (null == logger) logger = new LogEventLogger();
        logger.logEvent(eventName, params);
    }
}
