/*
 * Forwards a tap on the like count to the holder's presenter, passing the post captured when the
 * listeners were bound.
 */
package app.feed.ui.item;

import android.view.View;

import app.model.Post;

class LikeClickListener implements View.OnClickListener {
    final Post feed;
    final FeedViewHolder holder;

    LikeClickListener(FeedViewHolder feedViewHolder, Post post) {
        this.holder = feedViewHolder;
        this.feed = post;
    }

    @Override
    public void onClick(View view) {
        this.holder.mActionPresenter.toggleLike(this.feed);
    }
}
