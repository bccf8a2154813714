/*
 * Finishes handling a posted comment. After FeedItemRequest's own handling, the returned item is
 * given the discloses channel when that was the source type. It also gets position 1 when replyTo
 * was null (a top-level comment) and 2 when it answered another comment.
 */
package app.comment.feed;

import app.feed.request.FeedItemRequest;
import app.http.callback.ResultListener;
import app.model.FeedItem;

import org.json.JSONObject;

class CommentReplyCallback extends FeedItemRequest {

    final CommentPresenter owner;
    final String sourceType;
    final FeedItem replyTo;

    CommentReplyCallback(CommentPresenter owner, ResultListener resultListener, String sourceType, FeedItem replyTo) {
        super(resultListener);
        this.owner = owner;
        this.sourceType = sourceType;
        this.replyTo = replyTo;
    }

    @Override
    protected void onResult(JSONObject json, FeedItem reply) {
        super.onResult(json, reply);
        if (sourceType.equalsIgnoreCase("discloses")) {
            reply.channel = new String(sourceType);
        }
        if (replyTo == null) {
            reply.position = 1;
        } else {
            reply.position = 2;
        }
    }
}
