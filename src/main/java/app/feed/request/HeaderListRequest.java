/*
 * Binds a List<FeedSnapshot> listener to JsonObjectCallback with the app.alert.center
 * AlertListParser from getInstance(), not the app.api.alert one.
 */
package app.feed.request;

import app.alert.center.parse.AlertListParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.FeedSnapshot;

import java.util.List;

public class HeaderListRequest extends JsonObjectCallback<List<FeedSnapshot>> {

    public HeaderListRequest(ResultListener<List<FeedSnapshot>> listener) {
        super(listener, AlertListParser.getInstance());
    }
}
