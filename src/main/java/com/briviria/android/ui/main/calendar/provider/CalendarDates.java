/*
 * Static date helpers for the calendar screen. They give string resources for a 1-based month or a
 * Calendar weekday number from lookups built on first use, month-end timestamps in seconds, and
 * eleven months around now. Times come from the default Calendar, so they follow the device time
 * zone.
 */
package com.briviria.android.ui.main.calendar.provider;

import android.util.SparseArray;

import app.resource.drawable.StringRes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarDates {

    private static SparseArray<Integer> monthNames;
    private static SparseArray<Integer> weekdayNames;

    /**
     * month is 1-based; a value outside 1 to 12 has no entry, get returns null, and unboxing that
     * to int throws NullPointerException.
     */
    public static int getMonthNameRes(int month) {
        if (null == monthNames) {
            monthNames = new SparseArray<>();
            monthNames.put(1, StringRes.month_jan);
            monthNames.put(2, StringRes.month_feb);
            monthNames.put(3, StringRes.month_mar);
            monthNames.put(4, StringRes.month_apr);
            monthNames.put(5, StringRes.month_may);
            monthNames.put(6, StringRes.month_jun);
            monthNames.put(7, StringRes.month_jul);
            monthNames.put(8, StringRes.month_aug);
            monthNames.put(9, StringRes.month_sep);
            monthNames.put(10, StringRes.month_oct);
            monthNames.put(11, StringRes.month_nov);
            monthNames.put(12, StringRes.month_dec);
        }
        return monthNames.get(month);
    }

    /**
     * day uses Calendar.DAY_OF_WEEK numbering, 1 for Sunday to 7 for Saturday; any other value
     * fails as in getMonthNameRes.
     */
    public static int getWeekdayNameRes(int day) {
        if (null == weekdayNames) {
            weekdayNames = new SparseArray<>();
            weekdayNames.put(1, StringRes.sun);
            weekdayNames.put(2, StringRes.mon);
            weekdayNames.put(3, StringRes.tue);
            weekdayNames.put(4, StringRes.wed);
            weekdayNames.put(5, StringRes.thurs);
            weekdayNames.put(6, StringRes.fri);
            weekdayNames.put(7, StringRes.sat);
        }
        return weekdayNames.get(day);
    }

    public static long getMonthEndTimestamp(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // The day is set to 1 before the month so today's day, say 31, cannot spill into the
        // following month when a shorter month is chosen.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        // Integer division drops the 999 ms, giving the month's last second; month 2 in a leap
        // year ends on day 29 at 23:59:59.
        return c.getTimeInMillis() / 1000;
    }

    public static List<Date> getSurroundingMonths() {
        Calendar cd = Calendar.getInstance();
        Date now = cd.getTime();
        List<Date> list = new ArrayList<>();
        list.add(now);
        for (int i = 1; i <= 5; i++) {
            cd.add(Calendar.MONTH, -1);
            // Each step goes back from the same instance, so the list ends oldest first, and a day
            // clamped once, such as 31 to 30, stays clamped for earlier months.
            list.add(0, cd.getTime());
        }

        for (int i = 1; i <= 5; i++) {
            Calendar next = Calendar.getInstance();
            next.add(Calendar.MONTH, i);
            list.add(next.getTime());
        }
        return list;
    }

    public static long getPreviousMonthEndTimestamp(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // For month 1 this sets month -1, which the lenient Calendar rolls to December of the
        // previous year.
        c.set(Calendar.MONTH, month - 2);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis() / 1000;
    }
}
