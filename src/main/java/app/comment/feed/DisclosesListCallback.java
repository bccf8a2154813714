/*
 * Handles a page of comments. After FeedItemListRequest's own handling, every comment gets its
 * channel set to the source type, but only when that type equals discloses, ignoring case. For any
 * other type the items are left as parsed.
 */
package app.comment.feed;

import app.feed.request.FeedItemListRequest;
import app.http.callback.ResultListener;
import app.model.FeedItem;

import java.util.List;

import org.json.JSONArray;

class DisclosesListCallback extends FeedItemListRequest {

    final CommentPresenter owner;
    final String sourceType;

    DisclosesListCallback(CommentPresenter owner, ResultListener resultListener, String type) {
        super(resultListener);
        this.owner = owner;
        this.sourceType = type;
    }

    @Override
    protected void onResult(JSONArray data, List<FeedItem> comments) {
        super.onResult(data, comments);
        if (sourceType.equalsIgnoreCase("discloses")) {
            for(FeedItem comment: comments) {
                comment.channel = new String(sourceType);
            }
        }
    }
}
