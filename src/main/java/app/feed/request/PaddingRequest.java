/*
 * Binds a Padding listener to JsonObjectCallback with the parser from
 * SubscribedTypesParser.getInstance().
 */
package app.feed.request;

import app.alert.center.parse.SubscribedTypesParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.Padding;

public class PaddingRequest extends JsonObjectCallback<Padding> {

    public PaddingRequest(ResultListener<Padding> listener) {
        super(listener, SubscribedTypesParser.getInstance());
    }
}
