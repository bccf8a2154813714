/*
 * Callback that receives a log tag together with a Bundle of values.
 */
package app.http.log;

import android.os.Bundle;

public interface HttpLogListener {
    void log(String tag, Bundle context);
}
