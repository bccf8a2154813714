/*
 * Once the PostRequest base class has handled a posted disclosure response, the resulting Post is
 * stamped as a disclosure. It gets page 3 and a "discloses" target, which FeedTableResolver maps
 * to the disclosure path.
 */
package app.feed.store;

import app.feed.request.PostRequest;
import app.http.callback.ResultListener;
import app.model.Post;
import app.model.StockKey;

import org.json.JSONObject;

class DisclosureItemHandler extends PostRequest {


    DisclosureItemHandler(FeedManager manager, ResultListener listener) {
        super(listener);
        this.manager = manager;
    }

    final FeedManager manager;


    @Override
    protected void onResult(JSONObject object, Post result) {
        super.onResult(object, result);
        // A null result is left unstamped.
        if (result != null) {
            result.page = 3;
            result.target = new StockKey("discloses");
        }

    }

}
