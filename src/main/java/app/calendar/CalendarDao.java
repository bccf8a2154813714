/*
 * Repository of calendar events whose storage engine is the calendars table.
 */
package app.calendar;

import app.model.CalendarEvent;

import com.simple.database.operation.Repository;

public class CalendarDao extends Repository<CalendarEvent> {

    public CalendarDao() {
        engine = new CalendarTable();
    }
}
