/*
 * Completion handler for a ranged event load that passes the result list to the presenter's view
 * after the base class has handled it.
 */
package com.briviria.android.ui.main.calendar.presenter;

import com.briviria.android.ui.main.calendar.view.EventsView;

import app.net.callback.CompletionCallback;
import app.model.CalendarEvent;
import app.http.error.RequestError;

import java.util.List;

class EventsRangeCallback extends CompletionCallback<List<CalendarEvent>> {

    final CalendarPresenter presenter;

    EventsRangeCallback(CalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<CalendarEvent> events) {
        // The base handling runs first. The list then goes to showEvents even when error is set,
        // with no emptiness check, unlike the cached path.
        super.onComplete(error, events);
        if(presenter.isAttached()) {
            ((EventsView)presenter.getView()).showEvents(events);
        }
    }
}
