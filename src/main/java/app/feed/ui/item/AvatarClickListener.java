/*
 * Opens the author's home page when the avatar is tapped. It behaves like the name listener: the
 * holder supplies the context and the post is fixed when the listeners are bound.
 */
package app.feed.ui.item;

import android.view.View;

import app.model.Post;

import com.briviria.android.ui.main.mine.home.OtherHomeActivity;

class AvatarClickListener implements View.OnClickListener {
    final Post feed;
    final FeedViewHolder holder;

    AvatarClickListener(FeedViewHolder feedViewHolder, Post post) {
        this.holder = feedViewHolder;
        this.feed = post;
    }

    @Override
    public void onClick(View view) {
        OtherHomeActivity.start(this.holder.getContext(), this.feed.author);
    }
}
