/*
 * Keeps three in-memory SQLite tables (calendars, events and reminders) behind the content
 * provider interface. The first path segment of each URI names the table, and an optional second
 * segment names one row by _id. Query, insert and delete each check the caller's permission first.
 * enforceCallingOrSelfPermission throws a SecurityException when the permission is missing.
 */
package host;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Stand-in for the phone's calendar (the "com.android.calendar" provider), which Robolectric lacks:
 * its calendars, events and reminders tables, kept in memory, rows by _id; reading needs
 * READ_CALENDAR and writing WRITE_CALENDAR, as on a phone.
 */
public class PhoneCalendar extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // With a null path the database lives only in memory, so every created provider starts
        // with empty tables.
        db = SQLiteDatabase.create(null);
        // Apart from _id, the columns have no declared type, so SQLite keeps each value as it was
        // put.
        db.execSQL("create table calendars (_id integer primary key, name, account_name, account_type, calendar_displayName, visible, calendar_color, calendar_access_level, sync_events, calendar_timezone, ownerAccount, canOrganizerRespond)");
        db.execSQL("create table events (_id integer primary key, title, description, calendar_id, dtstart, dtend, hasAlarm, eventTimezone)");
        db.execSQL("create table reminders (_id integer primary key, event_id, minutes, method)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        getContext().enforceCallingOrSelfPermission(Manifest.permission.READ_CALENDAR, "reads the calendar");
        if (uri.getPathSegments().size() > 1) {
            selection = "_id = ?";
            args = new String[] {uri.getLastPathSegment()};
        }
        // An unknown table name makes SQLite throw rather than return an empty cursor.
        return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        getContext().enforceCallingOrSelfPermission(Manifest.permission.WRITE_CALENDAR, "writes the calendar");
        // SQLiteDatabase.insert gives -1 when the row cannot be added, and that becomes a null
        // URI. An id of 7 on .../events gives .../events/7.
        long id = db.insert(uri.getPathSegments().get(0), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    /** CONTENT_URI/id deletes that row, CONTENT_URI the rows the selection picks. */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        getContext().enforceCallingOrSelfPermission(Manifest.permission.WRITE_CALENDAR, "writes the calendar");
        if (uri.getPathSegments().size() > 1) {
            selection = "_id = ?";
            args = new String[] {uri.getLastPathSegment()};
        }
        return db.delete(uri.getPathSegments().get(0), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
