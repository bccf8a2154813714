/*
 * Fallback logger that writes each event name and its bundle to logcat at error level.
 */
package app.analytics.event;

import android.os.Bundle;
import android.util.Log;

class LogEventLogger implements EventLogger {
    @Override
    public void logEvent(String eventName, Bundle params) {
        Log.e("DefaultEventLogger", "@@@ event : " + eventName + ", params : " + params);
    }
}
