/*
 * Lets the like presenter ask a comment row to redraw its like icon.
 */
package com.briviria.android.ui.main.detail.adapter.vh;

import app.model.FeedItem;
import app.mvp.view.StatusView;

public interface CommentLikeView extends StatusView {
    void updateCommentLike(FeedItem comment);
}
