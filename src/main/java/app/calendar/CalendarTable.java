/*
 * Maps calendar events to rows of the calendars table and back, storing only the event id.
 */
package app.calendar;

import android.content.ContentValues;
import android.database.Cursor;

import app.model.CalendarEvent;

import com.simple.database.table.DbTable;

public class CalendarTable extends DbTable<CalendarEvent> {

    public CalendarTable() {
        super("calendars");
    }

    @Override
    protected void fillValues(ContentValues values, CalendarEvent event) {
        values.put("event_id", event.id);
    }

    @Override
    protected CalendarEvent fromCursor(Cursor cursor) {
        CalendarEvent event = new CalendarEvent();
        // Reads column 0 as the id, so a restored event carries only its id.
        event.id = cursor.getString(0);

        return event;
    }
}
