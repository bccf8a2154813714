/*
 * Singleton that writes each event to the debug log, then sends it to a lazily created Firebase
 * sink and to an EventTracker. Creation uses double-checked locking on the volatile instance
 * field.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import app.analytics.event.EventLogger;
import app.log.report.EventTracker;

import com.brivotec.utils.app.AppContextHolder;

public final class AnalyticsLogger implements EventLogger {

    private static volatile AnalyticsLogger instance;

    private AnalyticsSink delegate;

    private EventTracker secondaryTracker;

    private AnalyticsLogger() {
        secondaryTracker = new EventTracker();
    }

    public static AnalyticsLogger getInstance() {
        if (null == instance) {
            synchronized (AnalyticsLogger.class) {
                if (null == instance) {
                    instance = new AnalyticsLogger();
                }
            }
        }

        return instance;
    }

    /**
     * Built on first use from the context held by AppContextHolder rather than at construction.
     */
    private AnalyticsSink getDelegate() {
        if (delegate == null) {
            delegate = new FirebaseAnalyticsSink(AppContextHolder.getContext());
        }

        return delegate;
    }

    public void logEvent(String eventName) {
        Log.d("###", eventName + " params: empty");
        getDelegate().logEvent(eventName);
        secondaryTracker.track(eventName);
    }

    @Override
    public void logEvent(String eventName, Bundle bundle) {
        Log.d("###", eventName + " params:" + bundle);
        // A null or the shared Bundle.EMPTY is replaced with a fresh Bundle, so both sinks receive
        // a non-null bundle distinct from the shared empty one.
        if (bundle == null || bundle == Bundle.EMPTY) {
            bundle = new Bundle();
        }
        getDelegate().logEvent(eventName, bundle);
        secondaryTracker.track(eventName, bundle);
    }
}
