/*
 * Handles the language update response as a boolean result and, after the superclass success
 * handling, clears the feed cache through a new FeedRepository. Failures leave the cache
 * unchanged.
 */
package app.user.lang;

import app.feed.request.BooleanRequest;
import app.feed.store.FeedRepository;
import app.http.callback.ResultListener;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

class LangCallback extends BooleanRequest {
    final LangUploader owner;

    LangCallback(LangUploader owner, ResultListener callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    protected void notifySuccess(Response<ResponseBody> response, JSONObject source, Boolean result) {
        super.notifySuccess(response, source, result);
        FeedRepository repository = new FeedRepository();
        repository.clearCache();
    }
}
