package app.calendar;

import app.feed.request.FeedListRequest;
import app.http.callback.ResultListener;
import app.model.CalendarEvent;
import app.net.RestApiBase;

import com.simple.database.listener.QueryListener;

import java.util.List;

public class CalendarRepository extends RestApiBase<CalendarApi> {

    private CalendarDao dao = new CalendarDao();

    public void loadCalendarEvents(final long start, final long end, final ResultListener<List<CalendarEvent>> listener) {
        getApi().getCalendarEvents(start, end).enqueue(new FeedListRequest(listener));
    }

    /**
     * Inserts without checking for an existing row with the same id.
     */
    public void saveEvent(final CalendarEvent event) {
        dao.insert(event);
    }

    /**
     * Matches rows by event_id alone, so only the event's id matters.
     */
    public void deleteEvent(final CalendarEvent event) {
        dao.delete("event_id = ?", new String[] { event.id });
    }

    public void queryEvents(final QueryListener<List<CalendarEvent>> callback) {
        dao.queryAll(callback);
    }
}
