/*
 * Static helpers for time differences in whole hours and in calendar days measured in
 * milliseconds.
 */
package app.util.time;

import java.util.Calendar;
import java.util.Date;

public abstract class TimeUtils implements TimeConstants {
    public static int diffHours(long startMsTime, long endMsTime) {
        // Computes start minus end, so a start later than end gives a positive count.
        return toHours(startMsTime - endMsTime);
    }

    public static long diffDayMillis(Date mLastDate, Date oldLastDate) {
        Calendar c = Calendar.getInstance();
        c.setTime(mLastDate);

        Calendar c1 = Calendar.getInstance();
        c1.setTime(oldLastDate);
        clearTime(c);
        clearTime(c1);
        // Both times are moved to local midnight first, so only the calendar days count. For
        // example, 23:00 on one day and 01:00 on the next differ by 86,400,000, except across a
        // daylight-saving change.
        return c.getTimeInMillis() - c1.getTimeInMillis();
    }

    private static int toHours(long msTime) {
        // Integer division truncates toward zero. For example, 5,400,000 ms gives 1 and -5,400,000
        // ms gives -1.
        return (int) (msTime / 3600000L);
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
