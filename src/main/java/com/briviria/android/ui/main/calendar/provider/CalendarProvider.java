/*
 * Writes events into the device calendar through the CalendarContract content provider. addEvent
 * gets a calendar id from findOrCreateCalendarId, which takes the first calendar queryCalendarId
 * returns and calls insertCalendar only when none exists. addEvent then inserts a one-second event
 * and a ten-minute alert reminder. removeEvents deletes events matching a title and exact start
 * time, the values addEvent stored. Callers obtain calendar read and write permission first, as
 * AddClickListener does.
 */
package com.briviria.android.ui.main.calendar.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarProvider {

    /**
     * 创建日历帐户
     *
     * @param context
     * @return 新添加的日历的id
     */
    private static long insertCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();

        long addId;

        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, "sample_app");
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "sample_app_account_name");
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.example.sampleapp");
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "SampleApp");
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "sample_app_account_name");
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse("content://com.android.calendar/calendars");
        // The provider accepts new calendar rows only from a sync adapter, so the URI marks the
        // caller as one and repeats the account name and type given in the values.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "sample_app_account_name")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.example.sampleapp")
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null result means the insert failed and becomes -1, which findOrCreateCalendarId
        // treats as failure.
        addId = result == null ? -1 : ContentUris.parseId(result);

        return addId;
    }

    /**
     * 查询日历帐户的ID，没有则新建一个日历帐户
     *
     * @param context
     * @return 日历帐户的id
     */
    private static int findOrCreateCalendarId(Context context) {
        // Any existing calendar is used, even one from another account; after a successful insert
        // the id is read back with a second query.
        int calId = queryCalendarId(context);
        if (calId >= 0) {
            return calId;
        } else {
            long insertResult = insertCalendar(context);
            if (insertResult >= 0) {
                return queryCalendarId(context);
            } else {
                return -1;
            }
        }
    }

    private static int queryCalendarId(Context context) {
        Cursor userCursor = context.getContentResolver().query(Uri.parse("content://com.android.calendar/calendars"), null, null, null, null);
        if (userCursor == null) {//查询返回空值
            if (userCursor != null) {
                userCursor.close();
            }
            return -1;
        } else {
            try {
                int count = userCursor.getCount();
                if (count > 0) { //存在现有账户，取第一个账户
                    userCursor.moveToFirst(); // 游标移动到结果集的第一位
                    // The first row's _ID is returned; the finally block still closes the cursor
                    // on this return.
                    return userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
                } else {
                    return -1;
                }
            } finally {
                userCursor.close();
            }
        }
    }

    /**
     * 添加一个日历事件
     *
     * @param context
     * @param title:事件的标题
     * @param description：事件的主题信息
     * @param startTime：事件开始时间
     * @return 是否添加成功
     */
    public static boolean addEvent(Context context, String title, String description, long startTime) {

        int calendarId = findOrCreateCalendarId(context);
        if (calendarId < 0) { //获取日历账户ID失败
            return false;
        }

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);//设置日历帐户
        java.util.Calendar mCalendar = java.util.Calendar.getInstance();
        mCalendar.setTimeInMillis(startTime);

        // Passing startTime through Calendar leaves it unchanged; the end is one second later, so
        // a start of 1,500,000,000,000 ms ends at 1,500,000,001,000.
        startTime = mCalendar.getTime().getTime();
        mCalendar.setTimeInMillis(startTime + 1 * 1000);//设置截止时间

        long endTime = mCalendar.getTime().getTime();

        event.put(CalendarContract.Events.DTSTART, startTime); //event start time
        event.put(CalendarContract.Events.DTEND, endTime);
        // HAS_ALARM marks the event as having the reminder inserted below.
        event.put(CalendarContract.Events.HAS_ALARM, 1);//event has alarm
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        Uri eventUri = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), event);
        if (eventUri == null) { //添加失败
            return false;
        }

        // add reminder:插入活动的提醒
        ContentValues reminders = new ContentValues();
        // The reminder is tied to the new event by the id at the end of its URI, and alerts 10
        // minutes before DTSTART.
        reminders.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        reminders.put(CalendarContract.Reminders.MINUTES, 10);
        reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri reminderUri = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/reminders"), reminders);
        // If only the reminder insert fails, false is returned although the event row already
        // exists, so the holder leaves item.added false.
        return reminderUri != null;
    }

    /**
     * 删除事件
     *
     * @param context
     * @param title
     * @param startTime：事件开始时间
     */
    public static void removeEvents(Context context, String title, long startTime) {
        // Scans every event on the device and deletes the one this class added for the item: same
        // title and same start time.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), null, null, null, null);
        if (eventCursor == null) {//查询返回空值
            if (eventCursor != null) {
                eventCursor.close();
            }
            return;
        }

        try {
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，删除标题匹配的事件
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    // An empty or null title matches nothing. DTSTART must equal startTime to the
                    // millisecond, which holds for events from addEvent when the caller uses the
                    // same seconds-to-milliseconds conversion.
                    if (TextUtils.isEmpty(title) || !title.equals(eventTitle)
                            || eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART)) != startTime) {
                        continue;
                    }

                    // The loop continues after a deletion, so several events with the same title
                    // and start are all removed; a delete result of -1 stops it.
                    int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID)); //取得id
                    Uri deleteUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), id);
                    int rows = context.getContentResolver().delete(deleteUri, null, null);
                    if (rows == -1) {
                        // 事件删除失败
                        break;
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor even if a column read or delete throws.
            eventCursor.close();
        }
    }
}
