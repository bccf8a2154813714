/*
 * View contract through which LikeCallback tells a feed row that a post's like state changed.
 */
package app.feed.ui.item;

import app.model.Post;
import app.mvp.view.StatusView;

public interface FeedView extends StatusView {
    void onLikeStatusChanged(Post post);
}
