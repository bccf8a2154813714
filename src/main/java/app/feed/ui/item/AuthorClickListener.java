/*
 * Opens the author's home page when the author name is tapped. It uses the holder's context and
 * the post that was captured when the listeners were bound.
 */
package app.feed.ui.item;

import android.view.View;

import app.model.Post;

import com.briviria.android.ui.main.mine.home.OtherHomeActivity;

class AuthorClickListener implements View.OnClickListener {
    final Post feed;
    final FeedViewHolder holder;

    AuthorClickListener(FeedViewHolder feedViewHolder, Post post) {
        this.holder = feedViewHolder;
        this.feed = post;
    }

    @Override
    public void onClick(View view) {
        OtherHomeActivity.start(this.holder.getContext(), this.feed.author);
    }
}
