/*
 * Binds a String listener to JsonObjectCallback with the parser from
 * UploadUrlParser.getInstance().
 */
package app.feed.request;

import app.feed.upload.parse.UploadUrlParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;

public class StringRequest extends JsonObjectCallback<String> {

    public StringRequest(ResultListener<String> listener) {
        super(listener, UploadUrlParser.getInstance());
    }
}
