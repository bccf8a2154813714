/*
 * Drives the post detail screen: loads the post and its comments, posts, replies to and deletes
 * comments, and likes, unlikes or reports the post. Each service result comes back through a small
 * callback class. Most of these callbacks check isAttached before touching the view. attach must
 * run first, because it creates the comment service used for loading, posting and deleting
 * comments. Posting, liking and reporting share one timestamp that drops repeats within a second.
 * Every user action passes requireLogin before it goes ahead.
 */
package com.briviria.android.ui.main.detail.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.AnalyticsLogger;
import app.api.share.ShareService;
import app.comment.feed.CommentPresenter;
import app.feed.model.LastItemHolder;
import app.feed.store.FeedManager;
import app.feed.store.FeedTableResolver;
import app.html.HtmlParser;
import app.http.callback.ResultListener;
import app.model.FeedItem;
import app.model.Post;
import app.mvp.BasePresenter;
import app.prefs.AuthPrefs;

import com.briviria.android.ui.main.detail.view.DetailView;
import com.briviria.android.ui.main.detail.intent.ArticleIntentParser;
import com.briviria.android.ui.main.detail.intent.IntentParser;
import com.briviria.android.ui.main.login.FbLoginActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class DetailPresenter extends BasePresenter<DetailView> {

    private CommentPresenter commentService;

    /**
     * Created lazily by loadFeedFromIntent and reportFeed; likeFeed uses it without creating it,
     * so one of those must have run first.
     */
    private FeedManager feedService;

    /**
     * 上次用户行为时间
     */
    private long lastActionTime;

    /**
     * 检查是否已登录
     */
    private boolean requireLogin(String pageName, String targetPageName) {
        // Returns true, letting the action go ahead, when isNonAndroidUser reports so; otherwise
        // it opens the login screen with the current and target page names and returns false.
        if (AuthPrefs.getInstance().isNonAndroidUser()) {
            return true;
        } else {
            FbLoginActivity.start(getContext(), pageName, targetPageName);
            return false;
        }
    }

    @Override
    public void attach(Context context, DetailView view) {
        super.attach(context, view);
        // LastCommentProvider reads the view through the presenter's weak reference, so this
        // provider does not keep the view alive.
        commentService = new CommentPresenter(new LastCommentProvider(mViewRef));
    }

    private ShareService draftStore;

    /**
     * 获取分享草稿
     */

    public String loadDraft(String userId) {
        // ShareService is created on first use by either draft method and reused afterwards.
        if (draftStore == null) {
            draftStore = new ShareService();
        }
        return draftStore.buildShareUrl(userId);
    }

    /**
     * 保存草稿
     */
    public void saveDraft(String content) {
        if (draftStore == null) {
            draftStore = new ShareService();
        }
        draftStore.reportShare(content);
    }

    private IntentParser feedParser;

    public void setFeedParser(IntentParser feedParser) {
        this.feedParser = feedParser;
    }

    /**
     * 加载指定Id的文章
     */
    public void loadFeedFromIntent(String buid, Intent intent) {
        if (feedService == null) {
            feedService = new FeedManager(null, null);
        }

        if (feedParser == null) {
            feedParser = new ArticleIntentParser();
        }

        Post feed = feedParser.parse(intent);

        // No content yet: fetch the detail and show it once loaded
        if (TextUtils.isEmpty(feed.content) && TextUtils.isEmpty(feed.tag)) {
            // With neither content nor tag present, nothing is shown until FeedLoadCallback
            // delivers the fetched post.
            feedService.fetchFeedDetail(buid, feed.id, new FeedLoadCallback(this));
        } else {
            if (isAttached()) {
                getView().onFeedLoaded(feed);
            }
            // The post from the intent is already shown; the detail is still requested, but with
            // no listener its result does not come back through this presenter.
            feedService.fetchFeedDetail(buid, feed.id, (ResultListener<Post>) null);
        }
    }

    public String getPageName() {
        // Delegates to the view without an attach check, so call this only while attached.
        return getView().getPageName();
    }

    public void loadContentBlocks(String html) {
        HtmlParser.parseAsync(html, new ContentLoadCallback(this));
    }

    public void loadHotComments(String feedType, String feedId) {
        commentService.loadMoreComments(feedType, feedId, new HotCommentsLoadCallback(this));
    }


    public void loadComments(String feedType, String feedId) {
        commentService.loadLatestComments(feedType, feedId, new CommentsLoadCallback(this));
    }

    public void postComment(String content, FeedItem parent, Post target, String buid) {
        // Shared throttle: a call within 1000 ms of the last post, like or report is dropped. For
        // example, a like 600 ms after a comment post does nothing. The time is stored before the
        // login check, so a blocked attempt also starts the window.
        if (System.currentTimeMillis() - lastActionTime <= 1000) {
            return;
        }
        lastActionTime = System.currentTimeMillis();
        if (!requireLogin(getView().getPageName(), "post_comment")) {
            return;
        }
        commentService.postReply(content, parent, target, buid, new CommentPostCallback(this));
    }

    public void replyComment(FeedItem feedItem) {
        if (!requireLogin(getView().getPageName(), "reply_comment")) {
            return;
        }
        getView().onReplyComment(feedItem);
    }

    /**
     * 资讯点赞
     */
    public void likeFeed(Post feed) {
        if (System.currentTimeMillis() - lastActionTime <= 1000) {
            return;
        }
        lastActionTime = System.currentTimeMillis();


        if (!requireLogin(getView().getPageName(), "like")) {
            return;
        }

        // Captured before the request; it picks unlike or like and is passed to the callback,
        // which then sets the new liked state.
        final boolean wasLiked = feed.liked;

        if (wasLiked) {
            feedService.unlikeFeed(FeedTableResolver.tableFor(feed), feed.id, new CancelLikeCallback(this, feed, wasLiked));
        } else {
            feedService.likeFeed(FeedTableResolver.tableFor(feed), feed.id, new LikeCallback(this, feed, wasLiked));
        }
        Bundle bundle = new Bundle();
        bundle.putString("pos", "detail");
        bundle.putString("feedType", feed.target.symbol);
        bundle.putString("feed_id", feed.id);
        bundle.putString("user_id", feed.author.userId);
        // The event name is chosen from feed.liked as it reads when this line runs.
        AnalyticsLogger.getInstance().logEvent(feed.liked ? "cancel_like_feed" : "like_feed", bundle);
    }

    public void reportFeed(String buid, String feedId, List<Integer> candidates, String customReason) {
        if (System.currentTimeMillis() - lastActionTime <= 1000) {
            return;
        }
        lastActionTime = System.currentTimeMillis();

        if (!requireLogin(getView().getPageName(), "report")) {
            return;
        }

        if (feedService == null) {
            feedService = new FeedManager(null, null);
        }
        // ReportCallback shows its toasts even if the view has gone.
        feedService.reportFeed(buid, feedId, candidates, customReason, new ReportCallback(this));
    }

    public Post getFeed() {
        return getView().getFeed();
    }

    /**
     * 删除评论
     */
    public void deleteComment(FeedItem feedItem) {
        if (!requireLogin(getView().getPageName(), "delete_comment")) {
            return;
        }
        commentService.deleteComment(feedItem.channel, feedItem.id, new CommentDeleteCallback(this, feedItem));
    }


    /**
     * Supplies the adapter's last item on demand through a weak reference, and returns null once
     * the view is collected or the reference is null.
     */
    static class LastCommentProvider implements LastItemHolder {
        /**
         * View接口的弱引用
         */
        private WeakReference<DetailView> viewRef;

        public LastCommentProvider(WeakReference<DetailView> ref) {
            viewRef = ref;
        }

        @Override
        public FeedItem getLast() {
            if (viewRef != null && viewRef.get() != null) {
                return viewRef.get().getAdapter().getLastItem();
            }
            return null;
        }
    }
}
