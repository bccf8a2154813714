/*
 * Formats millisecond timestamps as "yyyy-MM-dd HH:mm:ss" in the default time zone. One lazily
 * built formatter is shared by all callers.
 */
package app.util.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    private static volatile SimpleDateFormat formatter;

    public static SimpleDateFormat getFormatter() {
        if (formatter == null) {
            synchronized (DateFormatter.class) {
                if (formatter == null) {
                    // Locale.US keeps the digits ASCII whatever the device locale is.
                    formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                }
            }
        }
        return formatter;
    }

    public static String formatTime(long timeMs) {
        return getFormatter().format(new Date(timeMs));
    }
}
