/*
 * Callbacks that the detail presenter and its request callbacks invoke on the screen, plus the
 * accessors the presenter reads: getAdapter for the last comment, getPageName for login prompts
 * and getFeed for the current post.
 */
package com.briviria.android.ui.main.detail.view;

import app.model.FeedItem;
import app.model.Option;
import app.model.Post;
import app.mvp.ApiResult;

import com.briviria.android.ui.main.detail.adapter.CommentAdapter;

import java.util.List;

public interface DetailView extends ApiResult {

    /**
     * 资讯内容加载到
     */
    void onFeedLoaded(Post feed);

    /**
     * 内容css块解析完成
     */
    void onContentLoaded(List<Option> cssList);

    /**
     * 普通评论
     */
    void onCommentsLoaded(List<FeedItem> list);

    /**
     * 热评返回
     */
    void onHotCommentsLoaded(List<FeedItem> list);

    /**
     * 评论成功返回
     *
     * @param item 评论内容
     */
    void onCommentPosted(FeedItem item);

    /**
     * 请求点赞成功
     */
    void onLikeChanged(Post feed);

    /**
     * 评论删除
     */
    void onCommentDeleted(FeedItem comment);

    /**
     * 评论回复
     */
    void onReplyComment(FeedItem feedItem);

    /**
     * Read by LastCommentProvider, which returns this adapter's getLastItem.
     */
    CommentAdapter getAdapter();

    /**
     * 页面名称
     */
    String getPageName();

    Post getFeed();
}
