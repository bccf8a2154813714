/*
 * Binds a Boolean listener to JsonObjectCallback, using OkStatusMapper.getInstance() as the
 * converter.
 */
package app.feed.request;

import app.http.callback.ResultListener;
import app.http.convert.OkStatusMapper;
import app.http.parse.JsonObjectCallback;

public class BooleanRequest extends JsonObjectCallback<Boolean> {

    public BooleanRequest(ResultListener<Boolean> listener) {
        super(listener, OkStatusMapper.getInstance());
    }
}
