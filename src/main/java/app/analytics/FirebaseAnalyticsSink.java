/*
 * Forwards events to Firebase Analytics for the stored context; the single-argument form sends
 * Bundle.EMPTY as the parameters.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

class FirebaseAnalyticsSink implements AnalyticsSink {

    private final Context context;

    FirebaseAnalyticsSink(Context context) {
        this.context = context;
    }

    @Override
    public void logEvent(String eventName) {
        logEvent(eventName, Bundle.EMPTY);
    }

    @Override
    public void logEvent(String eventName, Bundle bundle) {
        // The Firebase instance is looked up on every call rather than cached.
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }
}
