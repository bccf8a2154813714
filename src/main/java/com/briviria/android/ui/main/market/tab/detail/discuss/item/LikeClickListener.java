/*
 * Sends the like toggle for the holder's current discussion and logs it. The log runs even when
 * toggleLike returns early for login or a repeated click.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    final CommentDetailViewHolder holder;

    LikeClickListener(CommentDetailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.likePresenter.toggleLike(holder.discussion);
        holder.postLikeEvent();
    }
}
