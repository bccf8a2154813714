/*
 * Strategy that fills a header holder's content area from a post; it is implemented for
 * text-and-image posts and for video posts.
 */
package com.briviria.android.ui.main.detail.adapter.vh.policy;

import app.model.Post;

import com.briviria.android.ui.main.detail.adapter.vh.FeedHeaderViewHolder;

public interface FeedContentPolicy {

    /**
     * 解析资讯项内容
     */
    void parseFeedContent(FeedHeaderViewHolder holder, Post feed);
}
