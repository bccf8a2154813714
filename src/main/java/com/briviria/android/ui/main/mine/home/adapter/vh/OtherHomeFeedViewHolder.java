/*
 * Text feed row for another user's home page that keeps the normal binding but hides the
 * more-settings icon.
 */
package com.briviria.android.ui.main.mine.home.adapter.vh;

import android.view.View;

import app.feed.ui.item.FeedViewHolder;
import app.model.Post;

public class OtherHomeFeedViewHolder extends FeedViewHolder {
    public OtherHomeFeedViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachItem(Post post, final int position) {
        super.attachItem(post, position);
        // This runs after super.attachItem, so these settings override whatever the base binding
        // set up.
        mMoreSettingIv.setVisibility(View.GONE);
        mAvatarIv.setOnClickListener(null);
        mAuthorNameTv.setOnClickListener(null);
    }

}
