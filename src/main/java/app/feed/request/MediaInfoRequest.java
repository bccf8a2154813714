/*
 * Binds a MediaInfo listener to JsonObjectCallback and creates a new ExchangeKeyParser for each
 * request.
 */
package app.feed.request;

import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.MediaInfo;
import app.trade.parser.ExchangeKeyParser;

public class MediaInfoRequest extends JsonObjectCallback<MediaInfo> {
    public MediaInfoRequest(ResultListener<MediaInfo> listener) {
        super(listener, new ExchangeKeyParser());
    }
}
