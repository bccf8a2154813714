/*
 * Binds a List<TitledRecord> listener to JsonObjectCallback and constructs a new BoardListParser
 * for each request.
 */
package app.feed.request;

import app.dashboard.parser.BoardListParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonObjectCallback;
import app.model.TitledRecord;

import java.util.List;

public class DataListRequest extends JsonObjectCallback<List<TitledRecord>> {

    public DataListRequest(ResultListener<List<TitledRecord>> listener) {
        super(listener, new BoardListParser());
    }
}
