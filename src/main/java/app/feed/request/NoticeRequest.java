/*
 * Binds a Notice listener to JsonObjectCallback and creates a new VersionParser for each request.
 */
package app.feed.request;

import app.api.version.parse.VersionParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.Notice;

public class NoticeRequest extends JsonObjectCallback<Notice> {

    public NoticeRequest(ResultListener<Notice> listener) {
        super(listener, new VersionParser());
    }
}
