/*
 * Sends comment requests for a given source type and post. Paging state lives in the
 * LastItemHolder passed in: loadLatestComments fetches the first page without an anchor, and
 * loadMoreComments then anchors on the id of the holder's last item. Replies are built as a JSON
 * body and posted with a callback that tags the returned item. Deletes and likes report only
 * success or failure through a BooleanRequest.
 */
package app.comment.feed;

import app.feed.model.LastItemHolder;
import app.feed.request.BooleanRequest;
import app.http.callback.BooleanResultCallback;
import app.http.callback.ResultListener;
import app.model.FeedItem;
import app.model.Post;
import app.net.RestApiBase;
import app.prefs.AuthPrefs;
import app.util2.JsonUtils;

import java.util.Collections;
import java.util.List;

public class CommentPresenter extends RestApiBase<CommentApi> {

    /**
     * Only read here, through getLast. Whatever fills it decides where the next page of comments
     * starts.
     */
    private LastItemHolder pager;

    public CommentPresenter(LastItemHolder pager) {
        this.pager = pager;
    }

    private void loadComments(String source_type, String articleId, String read_tag, ResultListener<List<FeedItem>> resultListener) {
        getApi().getComments(source_type, articleId, read_tag, 10).enqueue(new DisclosesListCallback(this, resultListener, source_type));
    }

    public void loadLatestComments(String source_type, String articleId, ResultListener<List<FeedItem>> resultListener) {
        loadComments(source_type, articleId, null, resultListener);
    }

    /**
     * With no last item there is nothing to anchor on, so the listener is completed at once with
     * null and an empty list, and no request is sent.
     */
    public void loadMoreComments(String source_type, String articleId, ResultListener<List<FeedItem>> resultListener) {
        if (pager.getLast() != null) {
            loadComments(source_type, articleId, pager.getLast().id, resultListener);
        } else if (resultListener != null) {
            resultListener.onComplete(null, Collections.EMPTY_LIST);
        }
    }

    /**
     * A null replyTo makes a top-level comment addressed to the post's author, with an empty
     * reply_to. Otherwise the comment's author and id are used. User ids go through
     * Integer.parseInt, so a non-numeric id throws NumberFormatException before anything is sent.
     */
    public void postReply(String source_type, FeedItem replyTo, Post article, String content, ResultListener<FeedItem> resultListener) {
        JsonUtils.Builder builder = JsonUtils.builder();
        builder.put("from_user_name", AuthPrefs.getInstance().getAuthInfo().name);
        builder.put("content", content);
        if (replyTo == null) {
            builder.put("to_user_id", Integer.parseInt(article.author.userId));
            builder.put("to_user_name", article.author.name);
            builder.put("reply_to", "");
        } else {
            builder.put("to_user_id", Integer.parseInt(replyTo.author.userId));
            builder.put("to_user_name", replyTo.author.name);
            builder.put("reply_to", replyTo.id);
        }
        getApi().postComment(source_type, article.id, toJsonBody(builder.build())).enqueue(new CommentReplyCallback(this, resultListener, source_type, replyTo));
    }

    public void deleteComment(String source_type, String id, BooleanResultCallback booleanResultCallback) {
        getApi().deleteComment(source_type, id).enqueue(new BooleanRequest(booleanResultCallback));
    }

    public void unlikeComment(String source_type, String id, BooleanResultCallback booleanResultCallback) {
        getApi().unlikeComment(source_type, id).enqueue(new BooleanRequest(booleanResultCallback));
    }

    public void likeComment(String source_type, String id, BooleanResultCallback booleanResultCallback) {
        getApi().likeComment(source_type, id).enqueue(new BooleanRequest(booleanResultCallback));
    }
}
