/*
 * View contract for the calendar screen, with separate calls for range-loaded and cached event
 * lists.
 */
package com.briviria.android.ui.main.calendar.view;

import app.model.CalendarEvent;
import app.mvp.ApiResult;

import java.util.List;

public interface EventsView extends ApiResult {
    void showEvents(List<CalendarEvent> events);
    void showCachedEvents(List<CalendarEvent> items);
}
