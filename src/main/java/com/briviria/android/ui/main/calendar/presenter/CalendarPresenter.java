/*
 * Presenter that sends calendar event saves, deletes and loads to a repository it creates itself.
 * Results come back through two callbacks: one for the database query (CachedEventsCallback) and
 * one for the time-range request (EventsRangeCallback).
 */
package com.briviria.android.ui.main.calendar.presenter;

import com.briviria.android.ui.main.calendar.view.EventsView;

import app.model.CalendarEvent;
import app.calendar.CalendarRepository;
import app.mvp.BasePresenter;

public class CalendarPresenter extends BasePresenter<EventsView> {

    /**
     * Each presenter owns one repository, created at construction before any view attaches.
     */
    CalendarRepository model = new CalendarRepository();

    public void addEvent(CalendarEvent event) {
        this.model.saveEvent(event);
    }


    public void removeEvent(CalendarEvent event) {
        this.model.deleteEvent(event);
    }

    public void loadEvents() {
        this.model.queryEvents(new CachedEventsCallback(this));
    }

    public void loadEventsBetween(long fromTime, long toTime) {
        this.model.loadCalendarEvents(fromTime, toTime, new EventsRangeCallback(this));
    }
}
