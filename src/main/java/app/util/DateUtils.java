/*
 * Formats timestamps for display with shared static formatters. ISO UTC strings go through
 * parseIsoToLocal, which gives a local "yyyy-MM-dd HH:mm:ss" string. formatRelativeDate then turns
 * such a string into "now", minutes ago or hours ago for today, "MM-dd HH:mm" for earlier this
 * year, or "yyyy-MM-dd" for older dates. Helpers that parse a full string fall back to the current
 * time when parsing fails.
 */
package app.util;

import android.text.TextUtils;

import app.resource.drawable.StringRes;
import app.util.time.DateFormatter;
import app.util.time.TimeUtils;

import com.brivotec.utils.app.AppContextHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * The 'Z' is a quoted literal, so the pattern reads no zone; parseIsoToLocal sets UTC on this
     * instance before each parse.
     */
    private static SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    public static SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");

    /**
     * Example: a millis value eight minutes old, still within the same clock hour, renders as "8 "
     * plus the minutes_ago string.
     */
    public static String formatRelative(long millis) {
        return formatRelativeDate(formatFull(millis));
    }

    public static String formatTimeOfDay(String str) {
        try {
            // parseIsoToLocal never throws, because it falls back to now, so an empty result comes
            // only from the second parse.
            return timeFormat.format(fullFormat.parse(parseIsoToLocal(str)));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatRelativeString(String str) {
        return formatRelativeDate(parseIsoToLocal(str));
    }

    public static String formatFull(long millis) {
        Date date = new Date(millis);
        return fullFormat.format(date);
    }

    /**
     * The hour and minute fields are compared; callers check the day first.
     */
    public static boolean isSameMinute(String str) {
        Date parse = parseFull(str);
        Date date = new Date();
        return parse.getHours() == date.getHours() && parse.getMinutes() == date.getMinutes();
    }

    public static boolean isToday(String str) {
        Date date;
        try {
            // DateFormat.parse(String) stops after the date part, so a full "yyyy-MM-dd HH:mm:ss"
            // string is accepted here.
            date = dateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return dateFormat.format(date).equals(dateFormat.format(new Date()));
    }

    public static String parseIsoToLocal(String str) {
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = isoFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input becomes the current time, so callers display it as now instead of
            // failing.
            date = new Date();
        }
        // DateFormat.format(Object) takes a Number as epoch millis; fullFormat uses the default
        // zone, so the result is local time.
        return fullFormat.format(Long.valueOf(date.getTime()));
    }

    public static int hoursDiff(String str) {
        // Only the hour fields are compared, so the minutes are ignored: 13:55 against a current
        // 14:05 gives 1.
        return new Date().getHours() - parseFull(str).getHours();
    }

    /**
     * Expects fullFormat text. Trace: today's 10:07 at a current 10:15 fails isSameMinute, and
     * minutesDiff gives 8. Today's 09:50 at 10:15 gives -1 from minutesDiff, so hoursDiff reports
     * 1.
     */
    private static String formatRelativeDate(String str) {
        if (isToday(str)) {
            if (isSameMinute(str)) {
                return AppContextHolder.getContext().getString(StringRes.now);
            }
            int minutesDiff = minutesDiff(str);
            // -1 is minutesDiff's marker for a different clock hour.
            if (minutesDiff != -1) {
                return minutesDiff + " " + AppContextHolder.getContext().getString(StringRes.minutes_ago);
            }
            return hoursDiff(str) + " " + AppContextHolder.getContext().getString(StringRes.hours_ago);
        }
        boolean isSameYear = isSameYear(str);
        if (isSameYear) {
            try {
                return monthDayTimeFormat.format(fullFormat.parse(str));
            } catch (ParseException e) {
                e.printStackTrace();
                // isSameYear falls back to now for bad input, so unparseable text reaches this
                // branch and is returned unchanged.
                return str;
            }
        } else {
            try {
                return dateFormat.format(fullFormat.parse(str));
            } catch (ParseException e2) {
                e2.printStackTrace();
                return str;
            }
        }
    }

    private static boolean isSameYear(String str) {
        // getYear is offset by 1900 on both sides, so the comparison still holds.
        return parseFull(str).getYear() == new Date().getYear();
    }

    /**
     * Never returns null: a parse failure yields the current time, so comparisons on bad input act
     * as if the time were now.
     */
    private static Date parseFull(String str) {
        Date date;
        try {
            date = fullFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        if (date == null) {
            return new Date();
        }
        return date;
    }

    /**
     * Same as the non-today branches of formatRelativeDate, applied to an ISO UTC string after
     * converting it to local time.
     */
    public static String formatDateOrTime(String str) {
        String parseIsoToLocal = parseIsoToLocal(str);
        if (isSameYear(parseIsoToLocal)) {
            try {
                return monthDayTimeFormat.format(fullFormat.parse(parseIsoToLocal));
            } catch (ParseException e) {
                e.printStackTrace();
                return parseIsoToLocal;
            }
        } else {
            try {
                return dateFormat.format(fullFormat.parse(parseIsoToLocal));
            } catch (ParseException e2) {
                e2.printStackTrace();
                return parseIsoToLocal;
            }
        }
    }

    public static String formatTime(long millis) {
        try {
            return timeFormat.format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatMonthDay(long millis) {
        return monthDayFormat.format(new Date(millis));
    }

    public static int minutesDiff(String str) {
        Date parse = parseFull(str);
        Date date = new Date();
        // Within one hour this gives the minute gap, for example 10:07 against 10:15 gives 8; a
        // different hour gives -1.
        return parse.getHours() == date.getHours() ? date.getMinutes() - parse.getMinutes() : -1;
    }

    private static int daysFromMillis(long millis) {
        // 86400000 ms is one day, and integer division truncates, so 36 hours counts as 1.
        return (int) (millis / 86400000);
    }

    /**
     * Strictly more than five whole days; empty input and any parse or computation failure give
     * false.
     */
    public static boolean isOverFiveDays(Date date, String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            return daysBetween(date, DateFormatter.getFormatter().parse(str)) > 5;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    public static int daysBetween(Date date, Date date2) {
        return daysFromMillis(TimeUtils.diffDayMillis(date, date2));
    }

    public static Date now() {
        Date date = new Date();
        DateFormatter.getFormatter().format(date);
        return date;
    }
}
