/*
 * Holds one shared log listener that passes each tag and Bundle on to a delegate listener.
 */
package app.http.log;

import android.os.Bundle;

public class HttpLogHub implements HttpLogListener {

    private static final HttpLogHub instance = new HttpLogHub();

    private HttpLogListener delegate;

    public static HttpLogHub getInstance() {
        return instance;
    }

    @Override
    public void log(String tag, Bundle bundle) {
        // With no delegate set, log is a no-op, so callers need no check of their own.
        if (delegate != null) {
            delegate.log(tag, bundle);
        }
    }
}
