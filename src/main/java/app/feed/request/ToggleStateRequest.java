/*
 * Binds a ToggleState listener to JsonObjectCallback with the parser from
 * AlertStatusParser.getInstance().
 */
package app.feed.request;

import app.alert.center.parse.AlertStatusParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.ToggleState;

public class ToggleStateRequest extends JsonObjectCallback<ToggleState> {

    public ToggleStateRequest(ResultListener<ToggleState> listener) {
        super(listener, AlertStatusParser.getInstance());
    }
}
