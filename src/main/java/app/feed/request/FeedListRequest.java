/*
 * Binds a List<CalendarEvent> listener to JsonArrayCallback with FeedItemParser, whose parse
 * builds one CalendarEvent per JSON object.
 */
package app.feed.request;

import app.feed.parse.FeedItemParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonArrayCallback;
import app.model.CalendarEvent;

import java.util.List;

public class FeedListRequest extends JsonArrayCallback<List<CalendarEvent>> {

    public FeedListRequest(ResultListener<List<CalendarEvent>> listener) {
        super(listener, FeedItemParser.getInstance());
    }
}
