/*
 * Destination for analytics events, sent with or without a parameter Bundle.
 */
package app.analytics;

import android.os.Bundle;

public interface AnalyticsSink {
    void logEvent(String eventName);

    void logEvent(String eventName, Bundle bundle);
}
