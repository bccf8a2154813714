/*
 * Receives the event list from the repository's database query and hands it to the presenter's
 * view. The view is skipped when the presenter is detached or the list is empty.
 */
package com.briviria.android.ui.main.calendar.presenter;

import com.briviria.android.ui.main.calendar.view.EventsView;
import com.simple.database.callback.QueryCallback;

import app.model.CalendarEvent;
import app.util2.CollectionUtils;

import java.util.List;

class CachedEventsCallback implements QueryCallback<List<CalendarEvent>> {

    final CalendarPresenter presenter;

    CachedEventsCallback(CalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(List<CalendarEvent> calendarEvents) {
        // The attach check keeps getView and the cast from running without a view. An empty cache
        // leaves whatever the view already shows.
        if (presenter.isAttached() && CollectionUtils.isNotEmpty(calendarEvents)) {
            ((EventsView) presenter.getView()).showCachedEvents(calendarEvents);
        }
    }
}
