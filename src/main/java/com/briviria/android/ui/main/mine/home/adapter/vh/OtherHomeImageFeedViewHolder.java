/*
 * Single-image feed row for another user's home page that keeps the normal binding but hides the
 * more-settings icon.
 */
package com.briviria.android.ui.main.mine.home.adapter.vh;

import android.view.View;

import app.feed.ui.item.ImageViewHolder;
import app.model.Post;

public class OtherHomeImageFeedViewHolder extends ImageViewHolder {
    public OtherHomeImageFeedViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachItem(Post post, final int position) {
        super.attachItem(post, position);
        // This runs after super.attachItem, so hiding the icon and clearing the author clicks
        // override the base binding.
        mMoreSettingIv.setVisibility(View.GONE);
        mAvatarIv.setOnClickListener(null);
        mAuthorNameTv.setOnClickListener(null);
    }
}
